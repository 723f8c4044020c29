package app.track;

import android.util.Log;

import com.pelteno.insider.E_2;

import java.util.Arrays;

/**
 * Logs marketing SDK events: the event name and its values, at the given android.util.Log
 * priority (4 is INFO).
 */
public final class EventTracker {
    private static final String TAG = "Insider";

    private EventTracker() {
    }

    public static void track(E_2 event, int priority, Object... values) {
        String message = values.length == 0 ? event.name() : event.name() + " " + Arrays.toString(values);
        Log.println(priority, TAG, message);
    }
}
