package com.google.android.gms.internal.measurement;

import app.core.InappManager;

/**
 * A binding step of the in-app script engine: given a value, it returns a new child scope of
 * the script's scope ({@link InappManager}) in which that value is bound to a name.
 */
public interface D_2 {

    /**
     * Returns a child scope holding the value under the implementation's name; the parent scope
     * is left unchanged.
     */
    InappManager a (o_2 value);
}
