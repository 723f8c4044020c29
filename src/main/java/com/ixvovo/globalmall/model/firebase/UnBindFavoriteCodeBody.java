/*
 * A request body holding only a device registration token, the same shape as BeforeLoginBody.
 */
package com.ixvovo.globalmall.model.firebase;

public class UnBindFavoriteCodeBody {
    private String registration_tokens;

    public UnBindFavoriteCodeBody(String deviceToken) {
        registration_tokens = deviceToken;
    }
}
