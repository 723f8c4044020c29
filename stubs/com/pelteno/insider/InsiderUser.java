/*
 * Stand-in for the Insider marketing SDK's InsiderUser (com.useinsider.insider, here under
 * com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * The user on this device: an Insider id made once per install, and the identifiers of the
 * logged-in user, both kept in the SDK's preferences.
 */
public class InsiderUser {

    private static final String KEY_INSIDER_ID = "insider_id";
    private static final String KEY_IDENTIFIERS = "user_identifiers";

    private final SharedPreferences prefs;

    InsiderUser (SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** This install's Insider id. */
    public String getInsiderID () {
        String id = prefs.getString(KEY_INSIDER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString().toUpperCase();
            prefs.edit().putString(KEY_INSIDER_ID, id).apply();
        }
        return id;
    }

    /** Stores the identifiers as the logged-in user's and records a login event. */
    public void login (InsiderIdentifiers identifiers) {
        Map<String, String> values = identifiers.getIdentifiers();
        prefs.edit().putString(KEY_IDENTIFIERS, new JSONObject(values).toString()).apply();
        InsiderEvent event = new InsiderEvent("user_login");
        event.addParameters(values);
        event.build();
    }

    /** Forgets the logged-in user's identifiers and records a logout event. */
    public void logout () {
        prefs.edit().remove(KEY_IDENTIFIERS).apply();
        new InsiderEvent("user_logout").build();
    }
}
