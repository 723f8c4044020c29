/*
 * Reads the account check reply: a coupon list and a has-coupon flag, with null-safe access to
 * both.
 */
package com.ixvovo.globalmall.model.member;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class AccountCheckResponse extends MemberResponse {

    private List<CouponBean> coupon_list;
    private String has_coupon;

    public List<CouponBean> getCoupon_list() {
        // When the list is null, a new empty list is returned on each call, so adding to it
        // changes nothing here.
        return coupon_list == null ? new ArrayList<>() : coupon_list;
    }

    public String getHas_coupon() {
        return has_coupon == null ? "" : has_coupon;
    }

    /**
     * True only when the flag is exactly "1". A null flag reads as "" and gives false.
     */
    public boolean haveCoupon() {
        return TextUtils.equals(getHas_coupon(), "1");
    }

}
