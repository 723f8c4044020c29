package com.alnovik.welravio.bean;

/**
 * Error body that the tag cloud sends with a failed HTTP call: the status code and the message.
 */
public class HttpError {
    private int code;
    private String error;

    public HttpError() {
    }

    public HttpError(int code, String error) {
        this.code = code;
        this.error = error;
    }

    /** The error message, under the name the tag screens read. */
    public String getMsg() {
        return error;
    }

    public int getCode() {
        return code;
    }

    /** The error message. */
    public String getError() {
        return error;
    }
}
