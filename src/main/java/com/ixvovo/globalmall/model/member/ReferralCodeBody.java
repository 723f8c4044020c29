/*
 * Request body carrying a user token and, when one is being submitted, a referrer code; the
 * one-argument constructor leaves referrer_code null.
 */
package com.ixvovo.globalmall.model.member;

public class ReferralCodeBody extends MemberBaseBody {


    private String user_token;
    private String referrer_code;

    public ReferralCodeBody(String user_token) {
        this.user_token = user_token;
    }

    public ReferralCodeBody(String user_token, String referrer_code) {
        this.user_token = user_token;
        this.referrer_code = referrer_code;
    }
}
