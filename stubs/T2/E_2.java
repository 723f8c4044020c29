/*
 * Stand-in for the measurement log (Play services measurement internal), under the name the code
 * uses; play-services-measurement is not served here.
 */
package T2;

import android.util.Log;

/** The measurement log; s is its warning channel. */
public class E_2 {
    public final Channel s = new Channel(Log.WARN);

    /** One log level: c(value, message) writes the message followed by the value. */
    public static final class Channel {
        private final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public void c(Object value, String message) {
            Log.println(priority, "FA", message + ": " + value);
        }
    }
}
