/*
 * Builds a settings intent for this app's notification page and starts it from the given context,
 * choosing the extras that identify the app by platform level.
 */
package app.report;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Opens the system page where the member turns this app's notifications on or off.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Context context) {
        Intent intent = new Intent();
        // From API 26 the package name goes in the platform's standard extra; older releases read
        // app_package and app_uid instead.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
        } else {
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
