/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import android.util.Log;

import org.json.JSONObject;

/**
 * The SDK's internal analytics log: lines about what its components did, written to the
 * Android log under the "Insider" tag.
 */
public final class b_2 {

    private b_2() {
    }

    /** Logs a component's message with a text detail. */
    public static void g (String category, String message, String detail, String where) {
        Log.d(Insider.TAG, "[" + category + "] " + where + ": " + message + " " + detail);
    }

    /** Logs a component's message with JSON parameters. */
    public static void h (String category, String message, JSONObject params, String where) {
        Log.d(Insider.TAG, "[" + category + "] " + where + ": " + message + " " + params);
    }
}
