/*
 * A request body with the same three fields as AfterLoginBody (registration token, member id and
 * shop code), all set in the constructor.
 */
package com.ixvovo.globalmall.model.firebase;

public class BindFavoriteCodeBody {
    private String registration_tokens;
    private String member_id;
    private String shop_code;

    public BindFavoriteCodeBody(String deviceToken, String memberId, String shopCode) {
        registration_tokens = deviceToken;
        member_id = memberId;
        shop_code = shopCode;
    }
}
