/*
 * Holds a coupon amount and its info text as strings. VoucherListInfo reads these values from its
 * first entry only, and the getters return empty strings when the fields are unset.
 */
package com.ixvovo.globalmall.model.voucher;

public class VoucherListData {

    private String coupon_money;
    private String coupon_money_info;

    public String getCoupon_money() {
        return coupon_money == null ? "" : coupon_money;
    }

    public String getCoupon_money_info() {
        return coupon_money_info == null ? "" : coupon_money_info;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setCoupon_money_info(String coupon_money_info) {
        this.coupon_money_info = coupon_money_info;
    }
}
