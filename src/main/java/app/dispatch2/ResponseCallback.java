package app.dispatch2;

/**
 * Receives the outcome of one call to the mall's back ends: the parsed response on success, the
 * server's code and message on failure, and the request's name once the call has ended either way
 * (callers drop it from their pending requests and hide their progress there).
 */
public interface ResponseCallback {

    /**
     * The call failed.
     *
     * @param code the server's return code, or null when no response arrived
     * @param message the message to show to the user
     * @param refused true when the server answered with a refusal, whose message is to be shown;
     *                false when no reply came or it could not be read
     */
    void onError(String code, String message, boolean refused);

    /** The call succeeded; {@code response} is the parsed response body. */
    void onSuccess(Object response);

    /** The call named {@code requestName} has ended, after onSuccess or onError. */
    void onFinish(String requestName);
}
