package app.wallet;

/**
 * The item that a call's observer gets when the call's body is not passed on: only that the call
 * ended, and with which status (0 when there is none to tell).
 */
public final class EmptyResponse {
    public final int status;

    public EmptyResponse(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "EmptyResponse(" + status + ")";
    }
}
