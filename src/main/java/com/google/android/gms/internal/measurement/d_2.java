package com.google.android.gms.internal.measurement;

import java.util.HashMap;

/**
 * The parameters of a measurement event, by name. clone copies the map, so a copy is unaffected
 * by later changes to the original.
 */
public final class d_2 implements Cloneable {
    public final HashMap<String, Object> values;

    public d_2() {
        this.values = new HashMap<>();
    }

    private d_2(HashMap<String, Object> values) {
        this.values = new HashMap<>(values);
    }

    @Override
    public d_2 clone() {
        return new d_2(values);
    }
}
