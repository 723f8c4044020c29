package com.pelteno.insider;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merged identity-response handler. Kind 1 takes the response of the identity request sent when
 * a session is restarted: an "insider_id" in it becomes this install's Insider id, and the
 * pending identity retry is cleared. An empty response means no identifiers were restored, and
 * nothing changes.
 */
public final class V_2 implements F_2 {

    public final X_2 core;
    public final int kind;

    public V_2 (X_2 core, int kind) {
        this.core = core;
        this.kind = kind;
    }

    @Override
    public void f (String response) {
        switch (this.kind) {
            case 1:
                if (response == null || response.isEmpty()) {
                    return;
                }
                try {
                    JSONObject json = new JSONObject(response);
                    String insiderId = json.optString("insider_id", "");
                    if (!insiderId.isEmpty()) {
                        core.n.edit().putString("insider_id", insiderId).putBoolean("retry_identity_request", false).apply();
                    }
                } catch (JSONException e) {
                    core.v(e);
                }
                return;
            default:
                throw new IllegalStateException("Unknown identity response kind " + this.kind);
        }
    }
}
