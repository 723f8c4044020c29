/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * A piece of SDK work run later (a queued task, a step after an in-app closes).
 */
public interface M_2 {

    void d ();
}
