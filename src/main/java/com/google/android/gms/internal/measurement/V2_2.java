package com.google.android.gms.internal.measurement;

/**
 * An event passed to an event rule as its argument.
 */
public final class V2_2 implements o_2 {
    public final c_2 event;

    public V2_2(c_2 event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return "[object Event]";
    }
}
