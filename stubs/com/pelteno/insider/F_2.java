/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * Receives the response of an identity request (the server's JSON text, or "" when none).
 */
public interface F_2 {

    void f (String response);
}
