/*
 * Holds one user identifier that Gson reads and writes under the JSON key "UUID", and its getter
 * turns null into an empty string.
 */
package com.ixvovo.globalmall.model.insider;

import com.google.gson.annotations.SerializedName;

public class InsiderIdentifier {
    @SerializedName("UUID")
    private String UserId;

    public String getUserId() {
        return UserId == null ? "" : UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
