/*
 * Read-only coupon name and type, and each getter returns null while its field is unset.
 */
package com.ixvovo.globalmall.model;

public class CouponList {
    private String coupon_name;

    private String coupon_type;

    public String getCoupon_name() {
        return coupon_name;
    }

    public String getCoupon_type() {
        return coupon_type;
    }
}
