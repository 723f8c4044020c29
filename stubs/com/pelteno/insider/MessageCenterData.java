/*
 * Stand-in for the Insider marketing SDK's MessageCenterData callback (com.useinsider.insider,
 * here under com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import org.json.JSONArray;

/**
 * Receives the message centre's messages from Insider.getMessageCenterData.
 */
public interface MessageCenterData {

    void loadMessageCenterData (JSONArray messages);
}
