package com.google.android.gms.internal.measurement;

/** The value a measurement lookup returns, wrapped so a task can hand it on. */
public final class m2_2 {
    public final Object a;

    public m2_2(Object value) {
        this.a = value;
    }
}
