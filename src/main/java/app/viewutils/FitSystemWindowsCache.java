package app.viewutils;

import java.lang.reflect.Method;

/**
 * The hidden View.computeFitSystemWindows method, looked up through reflection once per process
 * on platforms before API 29. initialized is set before the lookup; method stays null when the
 * lookup fails.
 */
public final class FitSystemWindowsCache {

    public static boolean initialized;
    public static Method method;

    private FitSystemWindowsCache () {
    }
}
