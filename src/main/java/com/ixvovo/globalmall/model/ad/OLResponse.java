package com.ixvovo.globalmall.model.ad;

/**
 * Envelope of the mall back end's list and record replies: a status code ("ok" on success), a
 * message, and the typed payload under "results". Subclasses only fix the payload type.
 */
public class OLResponse<T> {
    private String code;

    private String msg;

    private T results;

    /**
     * The status code, "" when the reply has none, so callers can compare it directly.
     */
    public String getCode() {
        return code == null ? "" : code;
    }

    public String getMsg() {
        return msg == null ? "" : msg;
    }

    /**
     * The payload, null when the reply carries no results.
     */
    public T getData() {
        return results;
    }

    /**
     * True when the reply carries no results, whatever the code says.
     */
    public boolean isEmpty() {
        return getData() == null;
    }
}
