/*
 * Generic envelope holding a message and a typed data payload; isEmpty checks only whether data is
 * null, not whether it has content.
 */
package com.ixvovo.globalmall.model.olclick;

public abstract class OLClickResponse<T> {
    public String message;
    public T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return message;
    }

    public boolean isEmpty() {
        return data == null;
    }
}
