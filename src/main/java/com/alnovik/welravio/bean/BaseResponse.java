package com.alnovik.welravio.bean;

/**
 * Reply of the tag cloud to a single-tag call: the tag on success, or the error message.
 */
public class BaseResponse {
    private String error;
    private Visitor success;

    /** The error message, null on success. */
    public String getError() {
        return error;
    }

    public Visitor getSuccess() {
        return success;
    }
}
