/*
 * Holds one coupon entry from a transfer search: its face value, type code, wallet amount and
 * wallet id. The string getters map null to an empty string. The int fields read as 0 when never
 * set.
 */
package com.ixvovo.globalmall.model.voucher;

/**
 * Bean : 商品券贈與-查詢 - Coupon
 */
public class VoucherTransferSearchCouponBean {

    private int coupon_face_value;
    private String coupon_type;
    private int wallet_amt;
    private String wallet_id;

    public int getCoupon_face_value() {
        return coupon_face_value;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }

    public int getWallet_amt() {
        return wallet_amt;
    }

    public String getWallet_id() {
        return wallet_id == null ? "" : wallet_id;
    }

    public void setCoupon_face_value(int coupon_face_value) {
        this.coupon_face_value = coupon_face_value;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setWallet_amt(int wallet_amt) {
        this.wallet_amt = wallet_amt;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }
}
