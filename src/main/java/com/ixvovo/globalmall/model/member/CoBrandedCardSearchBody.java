/*
 * Request body for the co-branded card query: the member token plus an optional merchant ID, added
 * to the shared MemberBaseBody fields.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 同店聯名卡查詢 Request
 */
public class CoBrandedCardSearchBody extends MemberBaseBody {
    /**
     * 會員Token
     */
    private String user_token;
    /**
     * 商戶ID
     */
    private String merchant_id;

    public CoBrandedCardSearchBody(String user_token, String merchant_id) {
        this.user_token = user_token;
        this.merchant_id = merchant_id;
    }

    /**
     * Leaves merchant_id null.
     */
    public CoBrandedCardSearchBody(String user_token) {
        this.user_token = user_token;
    }
}
