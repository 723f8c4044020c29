/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * The terms checkbox of an in-app form: the error text shown when the terms are not accepted.
 */
public class g_2 {

    /** Error text shown when the terms are not accepted. */
    public String o;
}
