/*
 * A request body holding only a device registration token, which is set in the constructor.
 */
package com.ixvovo.globalmall.model.firebase;

public class BeforeLoginBody {
    private String registration_tokens;

    public BeforeLoginBody(String deviceToken) {
        registration_tokens = deviceToken;
    }
}
