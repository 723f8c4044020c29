/*
 * Shared shape of collect responses, made of a code, a generic result and two message texts. The
 * string getters return "" in place of null, but getData returns result as-is, which may be null.
 */
package com.ixvovo.globalmall.model.collect;

public abstract class CollectResponse<T> {
    private String code;

    private T result;

    private String message;

    private String show_message;

    public String getCode() {
        return code == null ? "" : code;
    }

    public T getData() {
        return result;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public String getShow_message() {
        return show_message == null ? "" : show_message;
    }
}
