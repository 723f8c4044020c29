package app.measurement;

import android.content.Context;

/**
 * Stand-in for the Play services measurement SDK's upload component (no registry serves that
 * SDK): it belongs to the process-wide measurement runtime and may only be used once that runtime
 * has set it up.
 */
public final class MeasurementUploader {
    public final MeasurementRuntime runtime;

    public MeasurementUploader(MeasurementRuntime runtime) {
        this.runtime = runtime;
    }

    public MeasurementUploader(Context context) {
        this(MeasurementRuntime.getInstance(context, null, null));
    }

    /** Throws when the runtime or its logger has not been set up, before batch settings are read. */
    public void ensureReady() {
        if (runtime == null) {
            throw new IllegalStateException("Component not created");
        }
        MeasurementRuntime.checkInitialized(runtime.logger);
    }
}
