package com.google.android.gms.internal.measurement;

/**
 * Checks of the in-app script engine.
 */
public final class f2_2 {
    private f2_2() {
    }

    /** A command needs a scope to run in. */
    public static void h(Object context) {
        if (context == null) {
            throw new NullPointerException("null scope");
        }
    }

    /**
     * A number value as an int: NaN, infinities and zero give 0, anything else is truncated
     * toward zero.
     */
    public static int l(Double value) {
        if (value == null || value.isNaN() || value.isInfinite() || value == 0.0d) {
            return 0;
        }
        return (int) (Math.signum(value) * Math.floor(Math.abs(value)));
    }
}
