package com.ixvovo.globalmall.model.voucher;

import json.JsonKey;

/**
 * Coupon type with its wallet amount. An unset amount reads as 0 and an unset type as "".
 */
public class VoucherAmountInfo {
    @JsonKey(value = "coupon_type")
    private String couponType;
    @JsonKey(value = "wallet_amt")
    private int walletAmt;

    public VoucherAmountInfo(){

    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setWalletAmt(int walletAmt) {
        this.walletAmt = walletAmt;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public int getWalletAmt() {
        return walletAmt;
    }
}
