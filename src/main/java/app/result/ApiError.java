package app.result;

/** A failed call as the screens show it: a short code and the message for the user. */
public final class ApiError {

    public final String code;
    public final String message;
    public final Throwable cause;

    public ApiError(String code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
