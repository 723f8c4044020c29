/*
 * Request body for depositing a card: a user token, a barcode and a check code, sent under the
 * snake_case names given by @SerializedName. It can be filled through the three-argument
 * constructor, or through the empty constructor and the setters. Getters read any unset field as
 * an empty string.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherCardDepositBody extends MemberBaseBody {


    private String barcode;

    @SerializedName("check_code")
    private String checkCode;

    @SerializedName("user_token")
    private String userToken;

    public VoucherCardDepositBody() {}

    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public String getCheckCode() {
        return checkCode == null ? "" : checkCode;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    /**
     * The arguments come in the order userToken, barcode, checkCode, which differs from the order
     * of the field declarations.
     */
    public VoucherCardDepositBody(String userToken, String barcode, String checkCode) {
        this.userToken = userToken;

        this.barcode = barcode;
        this.checkCode = checkCode;
    }
}
