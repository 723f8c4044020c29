package com.google.android.gms.internal.measurement;

/**
 * A number value of the event rules.
 */
public final class h_2 implements o_2 {
    public final Double n;

    public h_2(Double n) {
        this.n = n;
    }

    @Override
    public String toString() {
        return String.valueOf(n);
    }
}
