package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import app.core.ScriptContext;

/**
 * A handler of script commands: the commands it runs (a) and how it runs one (b). A command it
 * does not know is an error.
 */
public abstract class t_2 {
    public final ArrayList<G_2> a = new ArrayList<>();

    /** Runs the command name with its (not yet evaluated) arguments in the given scope. */
    public abstract o_2 b(String name, ScriptContext context, ArrayList<o_2> arguments);

    /** Fails for a command this handler does not run. */
    public final o_2 c(String name) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
