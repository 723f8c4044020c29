package com.alnovik.welravio.bean;

/**
 * Reply of the tag cloud: the call's payload on success (the tag of a lookup, the token of a login,
 * the events of an events call), or the error message.
 */
public class BaseResponse<T> {
    private String error;
    private T success;
    private TagEvent event;

    /** The error message, null on success. */
    public String getError() {
        return error;
    }

    public T getSuccess() {
        return success;
    }

    /** The payload, under the name the Kotlin presenter reads. */
    public T getData() {
        return success;
    }

    /** The event the cloud recorded for the call (a bind records one), null when it recorded none. */
    public TagEvent getEvent() {
        return event;
    }
}
