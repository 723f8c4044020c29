/*
 * Request body for the offer/activity list query: member token, store ID and filters by schedule
 * type and coupon type.
 */
package com.ixvovo.globalmall.model.member;

import java.util.List;

/**
 * Description 優惠/活動列表 Request
 */
public class CouponActivityBody extends MemberBaseBody {
    /**
     * Codes for schedule_type entries, matching the three categories listed on that field.
     */
    public static final String SCHEDULE_TYPE_POINT = "1";
    public static final String SCHEDULE_TYPE_FREE = "2";
    public static final String SCHEDULE_TYPE_AWARD = "3";
    /**
     * 會員Token
     */
    private String user_token;
    /**
     * 廠店ID
     */
    private String merchant_id = "0";
    /**
     * 優惠活動分類
     * 1：點數抵用券、2：免费贈品、3：商品贈品
     */
    private List<String> schedule_type;
    /**
     * 票券分類
     */
    private List<String> coupon_type;

    /**
     * Keeps merchant_id at its default "0" and leaves both filter lists null.
     */
    public CouponActivityBody(String user_token) {
        this.user_token = user_token;
    }

    /**
     * Neither constructor sets coupon_type, so it stays null.
     */
    public CouponActivityBody(String user_token, String merchant_id, List<String> schedule_type) {
        this.user_token = user_token;
        this.merchant_id = merchant_id;
        this.schedule_type = schedule_type;
    }
}
