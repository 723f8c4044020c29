package com.google.android.gms.internal.measurement;

/**
 * A value of the in-app script engine: what an expression evaluates to and what a scope
 * ({@link app.core.ScriptContext}) binds names to.
 */
public interface o_2 {

    /** The undefined value: the result of running no statement at all. */
    o_2 f = new o_2() {
        @Override
        public String toString() {
            return "undefined";
        }
    };
}
