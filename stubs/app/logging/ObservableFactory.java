package app.logging;

import android.util.Log;

/**
 * Stand-in for AltBeacon's LogManager under the name the code uses (the beacon library is not
 * served here): messages, formatted with their arguments, go to logcat.
 */
public final class ObservableFactory {
    private ObservableFactory() {
    }

    public static void debug(String tag, String message, Object... args) {
        Log.d(tag, format(message, args));
    }

    public static void warn(String tag, String message, Object... args) {
        Log.w(tag, format(message, args));
    }

    public static void error(String tag, String message, Object... args) {
        Log.e(tag, format(message, args));
    }

    private static String format(String message, Object... args) {
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
