/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import org.json.JSONObject;

/**
 * The template layout of a type-4 in-app message.
 */
public class N_2 {

    /** The layout description as received. */
    public final JSONObject a;

    public N_2 (JSONObject templateLayout) {
        this.a = templateLayout;
    }
}
