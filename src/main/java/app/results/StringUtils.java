package app.results;

import app.failure.FailureResult;

import io.reactivex.exceptions.Exceptions;

/** Helpers for passing errors on: fatal errors are rethrown, others are wrapped as results. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Rethrows virtual-machine errors and linkage errors that must not be swallowed. */
    public static void logError(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** The failure result that a continuation is resumed with instead of a value. */
    public static FailureResult wrapError(Throwable error) {
        if (error == null) {
            throw new NullPointerException("exception");
        }
        return new FailureResult(error);
    }
}
