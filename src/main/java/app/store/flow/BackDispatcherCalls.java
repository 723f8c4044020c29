package app.store.flow;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Calls on the platform's OnBackInvokedDispatcher (API 33 and later), kept apart so older devices
 * never load them.
 */
public final class BackDispatcherCalls {
    private BackDispatcherCalls() {
    }

    /** Registers the callback over the screen's own back handling (overlay priority). */
    public static void register(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /** The callback that register was given, handed back by the caller as an Object. */
    public static OnBackInvokedCallback toCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
