package app.support;

import android.util.Log;

/** Log helpers of the event transport: tags carry the "TransportRuntime." prefix. */
public final class EventTracker {

    private EventTracker () {
    }

    public static String tag (String name) {
        return "TransportRuntime." + name;
    }

    /** Logs a warning whose message is {@code format} filled in with {@code arg}. */
    public static void warn (String name, Object arg, String format) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, String.format(format, arg));
        }
    }
}
