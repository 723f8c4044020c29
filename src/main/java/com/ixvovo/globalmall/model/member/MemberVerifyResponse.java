/*
 * Response adding a member ID and a registration message, each returned as stored and so null when
 * absent.
 */
package com.ixvovo.globalmall.model.member;

public class MemberVerifyResponse extends MemberResponse {

    private String member_id;
    private String register_msg;

    public String getMember_id() {
        return member_id;
    }

    public String getRegister_msg() {
        return register_msg;
    }
}
