/*
 * One transfer line holding a wallet id and an int amount. An unset amount reads 0 and an unset
 * wallet id reads as an empty string.
 */
package com.ixvovo.globalmall.model.voucher;

public class VoucherTransferCouponBean {

    private int coupon_amt;
    private String wallet_id;

    public int getCoupon_amt() {
        return coupon_amt;
    }

    public String getWallet_id() {
        return wallet_id == null ? "" : wallet_id;
    }

    public void setCoupon_amt(int coupon_amt) {
        this.coupon_amt = coupon_amt;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }
}
