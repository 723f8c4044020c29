package app.platform;

import android.os.Build;

/**
 * The API level of the platform the app runs on, read once when the class loads.
 */
public final class PlatformVersion {
    public static final Integer apiLevel = Integer.valueOf(Build.VERSION.SDK_INT);

    private PlatformVersion() {
    }
}
