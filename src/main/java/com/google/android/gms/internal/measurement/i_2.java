package com.google.android.gms.internal.measurement;

/**
 * A control-flow result of the script engine ("return", "break" or "continue"): a statement
 * block stops at the first one, and a return carries its value.
 */
public final class i_2 implements o_2 {
    public final String type;
    public final o_2 value;

    public i_2(String type) {
        this(type, o_2.f);
    }

    public i_2(String type, o_2 value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public String toString() {
        return type;
    }
}
