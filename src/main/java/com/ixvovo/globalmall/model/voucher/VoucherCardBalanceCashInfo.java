/*
 * One coupon type in a card balance, with its display name and wallet quantity. String getters
 * return "" for null, and walletQty is 0 when the key is absent.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

public class VoucherCardBalanceCashInfo {

    @SerializedName(value = "coupon_type")
    private String couponType;
    @SerializedName(value = "coupon_type_name")
    private String couponTypeName;
    /**
     * A count held as an int. It defaults to 0 when the reply omits wallet_qty, so zero and
     * missing look the same.
     */
    @SerializedName(value = "wallet_qty")
    private int walletQty;

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCouponTypeName(String couponTypeName) {
        this.couponTypeName = couponTypeName;
    }

    public void setWalletQty(int walletQty) {
        this.walletQty = walletQty;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public String getCouponTypeName() {
        return couponTypeName == null ? "" : couponTypeName;
    }

    public int getWalletQty() {
        return walletQty;
    }

}
