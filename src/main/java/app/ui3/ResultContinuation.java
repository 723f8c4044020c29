package app.ui3;

/**
 * Resumed once with the outcome of a suspended call: the value, or a failure result that wraps
 * the error.
 */
public interface ResultContinuation {
    void resumeWith(Object result);
}
