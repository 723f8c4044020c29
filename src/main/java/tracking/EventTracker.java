package tracking;

import android.util.Log;

/**
 * Logs failures of background work under a component tag.
 */
public final class EventTracker {
    private EventTracker() {
    }

    /**
     * Logs an error with its cause; the tag names the component that failed.
     */
    public static void logError(String tag, String message, Throwable error) {
        Log.e("TransportRuntime." + tag, message, error);
    }
}
