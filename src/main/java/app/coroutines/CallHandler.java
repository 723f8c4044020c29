package app.coroutines;

/**
 * Resumed once with the outcome of an asynchronous call: the value, or an app.failure
 * FailureResult wrapping the error.
 */
public interface CallHandler {
    void resumeWith(Object result);
}
