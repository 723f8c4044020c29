/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The settings of one in-app message, read from the in-app list: content, ids, priority, how it
 * is triggered and how often it may show.
 */
public class K_2 {

    /** The message's content JSON. */
    public JSONObject a;
    /** Delay before showing, in seconds. */
    public int b;
    /** Variant id. */
    public int c;
    /** Priority; higher wins when several match. */
    public int d;
    /** In-app id. */
    public int e;
    /** How many trigger events are needed; -1 for any. */
    public int f;
    /** Seconds before it may show again; -1 for never again. */
    public int g;
    /** The in-app built from these settings. */
    public L h;
    /** Show type, e.g. "event". */
    public String i;
    /** Name of the trigger event. */
    public String j;
    /** Conditions on the trigger event's parameters. */
    public JSONArray k;
}
