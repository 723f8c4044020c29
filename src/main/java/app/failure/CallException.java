package app.failure;

/** A call that must produce a value produced none (a successful response without a body). */
public class CallException extends NullPointerException {
    public CallException(String message) {
        super(message);
    }
}
