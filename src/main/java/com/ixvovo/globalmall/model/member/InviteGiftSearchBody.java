/*
 * Request body for the invite-gift and gift coupon status query; it sends only the member token,
 * which can be replaced after construction.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 邀請有禮狀態查詢;禮券狀態查詢 Request
 */
public class InviteGiftSearchBody extends MemberBaseBody {
    /**
     * 會員Token
     */
    private String user_token;

    public InviteGiftSearchBody(String user_token) {
        this.user_token = user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }
}
