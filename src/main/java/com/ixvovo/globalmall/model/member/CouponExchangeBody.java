/*
 * Request body for exchanging an activity item with points: the member token, activity, gift and
 * merchant codes, and a quantity.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 活動商品兌換(點數兌點) Request
 */
public class CouponExchangeBody extends MemberBaseBody {
    /**
     * 會員Token
     */
    private String user_token;
    /**
     * 活動代碼
     */
    private String schedule_id;
    /**
     * 商品代碼
     */
    private String gift_id;
    /**
     * 商戶代碼
     */
    private String merchant_id;
    /**
     * 兌換數量
     */
    private int exchange_qty;

    /**
     * Arguments are stored as given with no checks; their order differs from the field order, so
     * gift_id goes third and merchant_id fourth.
     */
    public CouponExchangeBody(String user_token, String schedule_id, String gift_id,
                              String merchant_id, int exchange_qty) {
        this.user_token = user_token;
        this.exchange_qty = exchange_qty;
        this.schedule_id = schedule_id;
        this.merchant_id = merchant_id;
        this.gift_id = gift_id;
    }
}
