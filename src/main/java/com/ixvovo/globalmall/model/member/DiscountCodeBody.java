/*
 * Request body for the discount code call: the member token and the code entered, on top of the
 * shared fields.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 折扣碼 Request
 */
public class DiscountCodeBody extends MemberBaseBody {
    /**
     * 會員Token
     */
    private String user_token;
    /**
     * 折扣碼
     */
    private String code;

    public DiscountCodeBody(String user_token, String code) {
        this.user_token = user_token;
        this.code = code;
    }
}
