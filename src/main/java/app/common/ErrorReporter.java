package app.common;

import android.app.Activity;

/**
 * Settings entry that sends the member to the system page for this app's notifications.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void reportError(Activity activity) {
        app.report.ErrorReporter.report(activity);
    }
}
