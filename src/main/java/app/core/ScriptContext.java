package app.core;

import com.google.android.gms.internal.measurement.f_2;
import com.google.android.gms.internal.measurement.o_2;

/**
 * A variable scope of the in-app script engine, the context its commands run in. The scope of
 * {@link InappManager} kind 13 is the one implementation.
 */
public interface ScriptContext {

    /** A new scope whose parent is this one, sharing its evaluator. */
    ScriptContext createChild();

    /** The nearest binding of identifier; throws when it is bound nowhere. */
    o_2 getVariable(String identifier);

    boolean isDefined(String identifier);

    /** Binds identifier in this scope only. */
    void declareVariable(String identifier, o_2 value);

    /** Updates the nearest scope that defines identifier, or this one. */
    void assignVariable(String identifier, o_2 value);

    o_2 evaluateExpression(o_2 expression);

    o_2 evaluateStatements(f_2 statements);
}
