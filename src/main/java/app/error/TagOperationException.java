package app.error;

/**
 * A tag cloud call answered with an error for the tag operation; the code says which step failed
 * (for example 2 for a visitor lookup, 6 for an unbind).
 */
public final class TagOperationException extends RuntimeException {
    public final int code;

    public TagOperationException(int code) {
        super("Tag operation failed (" + code + ")");
        this.code = code;
    }

    /** The tag cloud refused the operation with the given message, which is shown as it is. */
    public TagOperationException(int code, String message) {
        super(message);
        this.code = code;
    }
}
