package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

/**
 * A command of the in-app script engine: the command's name (n) and its argument expressions
 * (o), which the evaluator hands to the handler registered for that name.
 */
public final class r_2 implements o_2 {
    public final String n;
    public final ArrayList<o_2> o;

    public r_2(String name, List<o_2> arguments) {
        this.n = name;
        this.o = new ArrayList<>(arguments);
    }

    @Override
    public String toString() {
        return n + o;
    }
}
