/*
 * Stand-in for the measurement service of Google Play services measurement (renamed into the
 * app's analytics package); play-services-measurement is not served here.
 */
package analytics;

import android.content.Context;

/** The measurement service: its context, clock, config, store and log. */
public final class AnalyticsService {
    public final Context context;
    /** Time source; the system clock. */
    public final Object clock = new Object();
    public final AnalyticsConfig config = new AnalyticsConfig();
    public AnalyticsLogger logger = new AnalyticsLogger();
    private final AnalyticsStorage storage = new AnalyticsStorage();
    private volatile boolean active = true;

    public AnalyticsService(Context context) {
        this.context = context;
    }

    /** Checks that a component is there before it is used. */
    public static void ensureInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public AnalyticsStorage storage() {
        return storage;
    }

    /** Whether measurement is collecting. */
    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
