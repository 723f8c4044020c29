package app.stacktrace;

/**
 * Shortens a stack trace before it is reported.
 */
public interface ErrorCallback {
    StackTraceElement[] collapseStackTrace(StackTraceElement[] elements);
}
