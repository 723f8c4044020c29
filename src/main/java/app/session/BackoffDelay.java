package app.session;

/**
 * Session limits read from the crash reporting settings: how many custom exception events one
 * session keeps.
 */
public final class BackoffDelay {
    public final int maxCustomExceptionEvents;

    public BackoffDelay(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
