package app.measurement;

/**
 * Holds the measurement components that the page-view and session calls use: the worker, the
 * current session and the settings, and whether measurement has been turned off.
 */
public final class ConsentManager {

    public final ConsentScheduler scheduler;
    public final ConsentSession session;
    public final ConsentConfig config;
    private volatile boolean disabled;

    public ConsentManager (ConsentScheduler scheduler, ConsentSession session, ConsentConfig config) {
        this.scheduler = scheduler;
        this.session = session;
        this.config = config;
    }

    /** Throws when the worker has not been created. */
    public static void checkReady (ConsentScheduler scheduler) {
        if (scheduler == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Throws when the session has not been created. */
    public static void checkSession (ConsentSession session) {
        if (session == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Whether measurement is turned off, so that nothing is recorded. */
    public boolean isDisabled () {
        return this.disabled;
    }

    public void setDisabled (boolean disabled) {
        this.disabled = disabled;
    }
}
