/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

import org.json.JSONObject;

/**
 * The current session: its attributes (such as the universal link it was opened with) and the
 * errors reported while it runs.
 */
public class c_2 {

    /** Session attributes, sent with the session's payload. */
    public final JSONObject l = new JSONObject();

    /** Reports an error raised while updating the session. */
    public void i (Exception exception) {
        Insider.Instance.putException(exception);
    }
}
