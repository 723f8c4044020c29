/*
 * Response holding a referrer code; the getter returns the stored value, which is null when the
 * server sent none.
 */
package com.ixvovo.globalmall.model.member;

public class ReferralCodeResponse extends MemberResponse {

    private String referrer_code;

    public String getReferrer_code() {
        return referrer_code;
    }

    public void setReferrer_code(String referrer_code) {
        this.referrer_code = referrer_code;
    }
}
