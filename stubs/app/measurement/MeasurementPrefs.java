package app.measurement;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Play services measurement SDK's preferences component (no registry serves that
 * SDK): the SDK's own SharedPreferences file, which is read and written on the measurement worker
 * only.
 */
public final class MeasurementPrefs {
    public static final String PREFS_NAME = "com.google.android.gms.measurement.prefs";

    private final Context context;
    private final WorkScheduler scheduler;
    private SharedPreferences preferences;

    public MeasurementPrefs(Context context, WorkScheduler scheduler) {
        this.context = context;
        this.scheduler = scheduler;
    }

    public MeasurementPrefs(MeasurementService service) {
        this(service.context, service.scheduler);
    }

    /** Throws unless called on the measurement worker. */
    public void checkWorkerThread() {
        if (!scheduler.isWorkerThread()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    /** The SDK's preferences file, opened on first use. */
    public synchronized SharedPreferences getPreferences() {
        checkWorkerThread();
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }
}
