package app.measurement;

import android.util.Log;

/**
 * Stand-in for the Play services measurement SDK's internal logger (the one its
 * AppMeasurementService hands out); no registry serves that SDK. Messages go to logcat under the
 * measurement tag.
 */
public final class MeasurementLogger {
    private static final String TAG = "FA";
    private volatile boolean initialized;

    void markInitialized() {
        this.initialized = true;
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void warn(String message) {
        Log.w(TAG, message);
    }

    public void error(String message) {
        Log.e(TAG, message);
    }
}
