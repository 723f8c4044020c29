/*
 * Stand-in for the measurement log of Google Play services measurement (renamed into the app's
 * analytics package); play-services-measurement is not served here.
 */
package analytics;

import android.util.Log;

/** The measurement log; verbose is its most detailed level. */
public final class AnalyticsLogger {
    public final Level verbose = new Level(Log.VERBOSE);

    /** One log level. */
    public static final class Level {
        private final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void message(String message) {
            Log.println(priority, "FA", message);
        }

        /** Writes the message followed by the value. */
        public void messageWith(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
