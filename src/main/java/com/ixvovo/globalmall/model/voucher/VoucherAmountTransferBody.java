/*
 * Request body for transferring a voucher wallet amount. It is either built empty and filled
 * through setters, or built from a user token and a VoucherAmountInfo whose type and amount it
 * copies. It is serialized with snake_case keys on top of the MemberBaseBody fields.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherAmountTransferBody extends MemberBaseBody{

    @SerializedName(value = "user_token")
    private String userToken;
    @SerializedName(value = "coupon_type")
    private String couponType;
    @SerializedName(value = "wallet_amt")
    private int walletAmt;

    public VoucherAmountTransferBody(){
        super();
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public void setWalletAmt(int walletAmt) {
        this.walletAmt = walletAmt;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public int getWalletAmt() {
        return walletAmt;
    }

    /**
     * Java inserts an implicit super() here, so MemberBaseBody's no-arg constructor runs just as
     * in the empty constructor. info must not be null; a null coupon type in info arrives here as
     * "".
     */
    public VoucherAmountTransferBody(String userToken, VoucherAmountInfo info){
        this.userToken = userToken;
        couponType = info.getCouponType();
        walletAmt = info.getWalletAmt();
    }
}
