/*
 * Stand-in for the Insider marketing SDK's InsiderIdentifiers (com.useinsider.insider, here under
 * com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * The identifiers a user logs in with.
 */
public class InsiderIdentifiers {

    static final String UUID = "uuid";

    private final Map<String, String> identifiers = new HashMap<>();

    /** The app's own id for the user. */
    public InsiderIdentifiers addUserID (String userID) {
        if (userID != null && !userID.isEmpty()) {
            identifiers.put(UUID, userID);
        }
        return this;
    }

    Map<String, String> getIdentifiers () {
        return identifiers;
    }
}
