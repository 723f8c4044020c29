package com.google.android.gms.internal.measurement;

/**
 * A measurement event as the event rules see it: its name, its parameters (b) and its time.
 */
public final class c_2 {
    public final String a;
    public d_2 b;
    public final long c;

    public c_2(String name, d_2 params, long timestampMillis) {
        this.a = name;
        this.b = params;
        this.c = timestampMillis;
    }
}
