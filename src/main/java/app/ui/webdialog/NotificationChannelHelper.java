package app.ui.webdialog;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.view.View;

/**
 * Calls of platform APIs that exist only from API 26 (notification channels, autofill), kept in
 * one class so that callers check the version once.
 */
public final class NotificationChannelHelper {
    private NotificationChannelHelper() {
    }

    /** True when notification channels exist on this device (API 26 and later). */
    public static boolean initialize() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Same as initialize. */
    public static boolean hasSlideAnimation() {
        return initialize();
    }

    /** A channel with the given id and user-visible name, at default importance. */
    public static NotificationChannel create(String id, String name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /** Same as create. */
    public static NotificationChannel createChannel(String id, String name) {
        return create(id, name);
    }

    /** Turns on the notification light and vibration of channel. */
    public static void configureChannel(NotificationChannel channel) {
        channel.enableLights(true);
        channel.enableVibration(true);
    }

    /** Lets the channel's notifications show a badge on the launcher icon. */
    public static void apply(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    /** Same as apply. */
    public static void registerChannel(NotificationChannel channel) {
        apply(channel);
    }

    /**
     * Adds the API 26 constraint of a background upload job: it waits for a battery that is not
     * low (its override deadline still lets it run).
     */
    public static void configure(android.app.job.JobInfo.Builder builder) {
        builder.setRequiresBatteryNotLow(true);
    }

    /** Keeps autofill services away from view. */
    public static void setNoAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO);
    }
}
