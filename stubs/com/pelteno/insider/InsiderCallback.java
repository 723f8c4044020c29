/*
 * Stand-in for the Insider marketing SDK's InsiderCallback (com.useinsider.insider, here under
 * com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import org.json.JSONObject;

/**
 * Registered with Insider.registerInsiderCallback; told about notification opens and sessions.
 */
public interface InsiderCallback {

    void doAction (JSONObject data, InsiderCallbackType callbackType);
}
