/*
 * Holds shared default instances that a static initializer builds once, when the class is first
 * initialized, plus two argument checks that throw on bad input.
 */
package app.util;

import codec.Encoder;
import app.shared.CalendarItemStyle;
import time.Timers;
import app.ui3.CompositeCallbacks;
import app.ui3.MultiModeHelper;

public abstract class Preconditions {
    public static final CalendarItemStyle defaultTracker;
    public static final Encoder defaultEncoder;
    public static final MultiModeHelper defaultLoader;
    public static final Timers defaultFormatter;
    public static final CompositeCallbacks defaultDispatcher;

    public static void requireNonNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Zero and negative values are rejected: requirePositive("size", 0) throws
     * IllegalArgumentException with the message "size > 0 required but it was 0".
     */
    public static void requirePositive(String str, int i10) {
        if (i10 <= 0) {
            throw new IllegalArgumentException(str + " > 0 required but it was " + i10);
        }
    }

    static {
        defaultTracker = new CalendarItemStyle(11);
        defaultEncoder = new Encoder(15);
        defaultLoader = new MultiModeHelper(10);
        defaultFormatter = new Timers(10);
        defaultDispatcher = new CompositeCallbacks(11);
    }
}
