/*
 * Stand-in for the session component of Google Play services measurement (renamed into the app's
 * analytics package); play-services-measurement is not served here.
 */
package analytics;

import android.os.Looper;

/** Gives the session code its service, state, log and event logger. */
public final class AnalyticsController {
    /** An AnalyticsService. */
    public final Object service;
    private final SessionState state = new SessionState();
    private final AnalyticsEvents events = new AnalyticsEvents();
    private boolean initialized;

    public AnalyticsController(AnalyticsService service) {
        this.service = service;
    }

    /** Session work runs on the measurement worker, never on the main thread. */
    public void checkOnWorkerThread() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void initialize() {
        initialized = true;
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SessionState state() {
        return state;
    }

    public AnalyticsLogger logger() {
        return ((AnalyticsService) service).logger;
    }

    public AnalyticsEvents events() {
        return events;
    }
}
