package com.ixvovo.globalmall.model.insider;

import R4.b_2;

public class InsiderIdentifier {
    @b_2("UUID")
    private String UserId;

    public String getUserId() {
        // Never returns null, and an unset id reads as an empty string.
        return UserId == null ? "" : UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}
