package com.google.android.gms.internal.measurement;

/**
 * Holder of the one Google services settings cache of the process.
 */
public final class y1_2 {

    public static final B1_2 a = new B1_2();

    private y1_2 () {
    }
}
