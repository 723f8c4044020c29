/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * A link in a chain of identity listeners; each passes the user id on to the next.
 */
public interface o_2 {

    void propagateId (String userId);
}
