package com.ixvovo.globalmall.model.parkingfee;

/**
 * Envelope of the parking fee back end's replies: an int status (1 on success), a message, and
 * the typed payload under "result", which the subclasses read directly.
 */
public class ParkingFeeResponse<T> {
    protected int status;

    protected String message;

    protected T result;

    public int getStatus() {
        return status;
    }

    /**
     * The server's message, "" when the reply has none.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }
}
