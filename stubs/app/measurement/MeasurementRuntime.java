package app.measurement;

import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the Play services measurement SDK's process-wide runtime (not served by any
 * registry): one instance per process, created on first use from the application context, owning
 * the logger.
 */
public final class MeasurementRuntime {
    private static volatile MeasurementRuntime instance;

    public final Context context;
    public final MeasurementLogger logger = new MeasurementLogger();

    private MeasurementRuntime(Context context) {
        this.context = context;
        this.logger.markInitialized();
    }

    /** The shared runtime; the options and initialization time are not used by the stand-in. */
    public static MeasurementRuntime getInstance(Context context, Bundle options, Long initTime) {
        if (instance == null) {
            synchronized (MeasurementRuntime.class) {
                if (instance == null) {
                    instance = new MeasurementRuntime(context.getApplicationContext() != null
                            ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    /** Throws when the logger has not been set up by its runtime. */
    public static void checkInitialized(MeasurementLogger logger) {
        if (logger == null) {
            throw new IllegalStateException("Component not created");
        }
        if (!logger.isInitialized()) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
