package app.util;

/**
 * Log calls of the event transport, named as its callers name them; they go through the
 * transport runtime's own {@link com.google.android.datatransport.runtime.logging.Logging}.
 */
public final class Logging {

    private Logging() {
    }

    /** The log tag of a transport component, e.g. "TransportRuntime.CctTransportBackend". */
    public static String tagFor(String name) {
        return "TransportRuntime." + name;
    }

    public static void error(String name, String message, Throwable error) {
        com.google.android.datatransport.runtime.logging.Logging.e(name, message, error);
    }

    /** Logs {@code format} filled in with {@code arg} at info level. */
    public static void info(String name, Object arg, String format) {
        com.google.android.datatransport.runtime.logging.Logging.i(name, format, arg);
    }
}
