package app.enums;

import android.util.Log;

/**
 * The ordinal of an android.util.Log priority among VERBOSE, DEBUG, INFO, WARN, ERROR and
 * ASSERT; priorities below VERBOSE count as VERBOSE and above ASSERT as ASSERT.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinalOf(int priority) {
        return Math.max(0, Math.min(Log.ASSERT, priority) - Log.VERBOSE);
    }
}
