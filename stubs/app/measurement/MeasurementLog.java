package app.measurement;

import android.util.Log;

/**
 * Stand-in for the Play services measurement SDK's log (no registry serves that SDK): one channel
 * per level, writing to logcat under the measurement tag.
 */
public final class MeasurementLog {
    private static final String TAG = "FA";

    /** One level of the log. */
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            if (Log.isLoggable(TAG, priority)) {
                Log.println(priority, TAG, message);
            }
        }
    }

    public final Channel verbose = new Channel(Log.VERBOSE);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel error = new Channel(Log.ERROR);
}
