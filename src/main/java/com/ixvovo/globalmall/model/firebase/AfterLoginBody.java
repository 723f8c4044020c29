/*
 * A request body pairing a device registration token with a member id and a shop code, all set
 * once in the constructor.
 */
package com.ixvovo.globalmall.model.firebase;

public class AfterLoginBody {
    private String registration_tokens;
    private String member_id;
    private String shop_code;

    public AfterLoginBody(String deviceToken, String memberId, String shopCode) {
        registration_tokens = deviceToken;
        member_id = memberId;
        shop_code = shopCode;
    }
}
