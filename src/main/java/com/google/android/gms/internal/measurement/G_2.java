package com.google.android.gms.internal.measurement;

/**
 * The command names of the in-app script engine. A handler lists the commands that it runs, and
 * the evaluator registers it under each name's string form.
 */
public enum G_2 {
    ADD, AND, APPLY, ASSIGN, BREAK, CONST, CONTINUE, DEFINE_FUNCTION, DIVIDE, EQUALS, EXPRESSION_LIST,
    FN, FOR_IN, FOR_LET, GET, GET_PROPERTY, GREATER_THAN, GREATER_THAN_EQUALS, IDENTITY_EQUALS, IF,
    LESS_THAN, LESS_THAN_EQUALS, MODULUS, MULTIPLY, NEGATE, NOT, NOT_EQUALS, NULL, OR, RETURN,
    SET_PROPERTY, SUBTRACT, SWITCH, TERNARY, TYPEOF, UNDEFINED, VAR, WHILE
}
