package app.exceptions;

/**
 * Wraps an error that reached no handler, so that it can be reported as one unchecked exception.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super("The exception was not handled: " + cause, cause);
    }
}
