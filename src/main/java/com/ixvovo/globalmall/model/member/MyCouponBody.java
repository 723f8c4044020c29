/*
 * Request body for a coupon query with a user token, a merchant ID, and schedule and coupon type
 * lists. It is built either from all four values or from a token alone, with fixed defaults for
 * the rest.
 */
package com.ixvovo.globalmall.model.member;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyCouponBody extends MemberBaseBody {

    private String user_token;
    private String merchant_id;
    private List<String> schedule_type;
    private List<String> coupon_type;

    public MyCouponBody(String user_token, String merchant_id, List<String> schedule_type, List<String> coupon_type) {
        this.user_token = user_token;
        this.merchant_id = merchant_id;
        this.schedule_type = schedule_type;
        this.coupon_type = coupon_type;
    }

    public MyCouponBody(String user_token) {
        this.user_token = user_token;
        this.merchant_id = "0";
        // Arrays.asList is wrapped in an ArrayList so each default list can grow instead of
        // staying fixed-size.
        this.schedule_type = new ArrayList<>(Arrays.asList("1"));
        this.coupon_type = new ArrayList<>(Arrays.asList("004"));
    }
}
