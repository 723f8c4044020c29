package app.result;

import androidx.activity.result.ActivityResultCallback;

/**
 * Receives the answer of a request registered with registerForActivityResult. The splash screen
 * uses it for the notification permission: onActivityResult hands whether it was granted to
 * onNotificationPermission.
 */
public interface ResultCallback extends ActivityResultCallback<Boolean> {

    /** The result of the notification permission request; ignored unless overridden. */
    default void onNotificationPermission (Object result) {
    }

    @Override
    default void onActivityResult (Boolean granted) {
        onNotificationPermission(granted);
    }
}
