package app.measurement;

/**
 * The worker on which the measurement components run; they may be used only once it has been
 * started.
 */
public final class ConsentScheduler {

    private volatile boolean started;

    public void start () {
        this.started = true;
    }

    /** Throws when the worker has not been started yet. */
    public void checkState () {
        if (!this.started) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
