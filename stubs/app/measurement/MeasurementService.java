package app.measurement;

import android.content.Context;

/**
 * Stand-in for the Play services measurement SDK's runtime as its app receiver sees it (no
 * registry serves that SDK): its log, configuration and worker, and the handling of the system's
 * notice that attribution triggers are available. The stand-in has no attribution server, so a
 * notice is counted and logged.
 */
public final class MeasurementService {
    public final Context context;
    public final MeasurementLog log = new MeasurementLog();
    public final MeasurementConfig config = new MeasurementConfig();
    public final WorkScheduler scheduler = new WorkScheduler();
    private int triggerNotices;

    public MeasurementService(Context context) {
        this.context = context;
    }

    /** Throws when a component of the runtime has not been created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Runs on the worker after the system said attribution triggers are available. */
    public synchronized void onTriggersAvailable() {
        triggerNotices++;
        log.verbose.log("Attribution triggers available, notice " + triggerNotices);
    }

    public synchronized int getTriggerNotices() {
        return triggerNotices;
    }
}
