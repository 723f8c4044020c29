package app.util;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small I/O helpers of the crash-report settings.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Closes closeable, if any; a failure is only logged with message. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }
}
