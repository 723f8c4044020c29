/*
 * Response with two MyCouponInfo lists, coupon_record and coupon_list, whose getters return them
 * as stored, so null when absent.
 */
package com.ixvovo.globalmall.model.member;

import java.util.List;

public class MyCouponResponse extends MemberResponse {

    private List<MyCouponInfo> coupon_record;
    private List<MyCouponInfo> coupon_list;

    public List<MyCouponInfo> getCoupon_list() {
        return coupon_list;
    }

    public List<MyCouponInfo> getCoupon_record() {
        return coupon_record;
    }
}
