package logging;

import android.util.Log;

import com.pelteno.insider.E_2;

/**
 * Debug log of the marketing SDK: each message is one of its log ids, written at the given
 * {@link Log} priority under the "Insider" tag.
 */
public final class EventTracker {
    private EventTracker() {
    }

    public static void track(E_2 event, int priority) {
        if (Log.isLoggable("Insider", priority)) {
            Log.println(priority, "Insider", event.name());
        }
    }
}
