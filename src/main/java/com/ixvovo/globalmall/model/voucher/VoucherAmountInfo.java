/*
 * One coupon type paired with its wallet amount. Search replies carry a list of these under
 * coupon_list. One of them can be passed to a VoucherAmountTransferBody constructor to start a
 * transfer. getCouponType returns "" for null, and walletAmt is 0 when absent.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

public class VoucherAmountInfo {
    @SerializedName(value = "coupon_type")
    private String couponType;
    @SerializedName(value = "wallet_amt")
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
