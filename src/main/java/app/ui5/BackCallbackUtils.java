/*
 * Registers and unregisters back-invocation callbacks on the platform OnBackInvokedDispatcher,
 * which exists only from API 33. The callback returned by registerBackCallback is the object to
 * pass later to unregisterBackCallback.
 */
package app.ui5;

import app.back.BackCallback;
import app.store.flow.BackDispatcherCalls;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

// Helpers for the OnBackInvokedDispatcher API.
public abstract class BackCallbackUtils {

	public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
		return activity.getOnBackInvokedDispatcher();
	}

	/**
	 * The fragment is wrapped in a BackCallback of kind 1, and the dispatcher argument must be an
	 * OnBackInvokedDispatcher, or the cast throws.
	 */
	public static OnBackInvokedCallback registerBackCallback(Object dispatcher,
			DialogCloseListener fragment) {
		Objects.requireNonNull(fragment);
		BackCallback callback = new BackCallback(1, fragment);
		BackDispatcherCalls.register(
				(OnBackInvokedDispatcher) dispatcher,
				callback);
		return callback;
	}

	public static void unregisterBackCallback(Object dispatcher,
			Object callback) {
		// The stored object is turned back into an OnBackInvokedCallback before it is
		// unregistered.
		OnBackInvokedCallback backportedCallback = BackDispatcherCalls
				.toCallback(callback);
		((OnBackInvokedDispatcher) dispatcher)
				.unregisterOnBackInvokedCallback(backportedCallback);
	}
}
