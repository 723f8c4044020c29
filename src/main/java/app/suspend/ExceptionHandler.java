package app.suspend;

/**
 * Hands a checked exception on to the caller unchanged, without declaring or wrapping it.
 */
public interface ExceptionHandler {
    /** Never returns normally: it throws checkedException. */
    Object throwUndeclared(CheckedException checkedException);

    /**
     * Builds, for the given callback, what this handler's factory makes; handlers without a
     * factory have nothing to build.
     */
    default Object handle(suspend.ActionDispatcherCallback callback) {
        throw new UnsupportedOperationException("No factory behind this handler");
    }
}
