package com.google.android.gms.internal.measurement;

import java.util.List;

import app.core.InappManager;

/**
 * An event rule: called in a scope with its arguments, it gives back a value (a number value is
 * read as a status code).
 */
public abstract class p_2 implements o_2 {
    public final String name;

    public p_2(String name) {
        this.name = name;
    }

    public abstract o_2 a(InappManager scope, List<o_2> args);

    @Override
    public String toString() {
        return "function " + name + "() { [native code] }";
    }
}
