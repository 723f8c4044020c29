package app.suspend;

/**
 * Hands a checked exception on to the caller unchanged, without declaring or wrapping it.
 */
public interface ExceptionHandler {
    /** Never returns normally: it throws checkedException. */
    Object throwUndeclared(CheckedException checkedException);
}
