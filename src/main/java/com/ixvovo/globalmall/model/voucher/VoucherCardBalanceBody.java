/*
 * Request body for checking a voucher card balance by barcode and check code. The three-argument
 * constructor fills token, barcode and check code and sets is_card to 1. The no-arg constructor
 * leaves is_card at 0 unless setIsCard is called.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherCardBalanceBody extends MemberBaseBody{

    @SerializedName(value = "user_token")
    private String userToken;
    private String barcode;
    @SerializedName(value = "check_code")
    private String checkCode;
    /**
     * Sent as an int under is_card. Its value is 0 by default and 1 when the three-argument
     * constructor is used.
     */
    @SerializedName(value = "is_card")
    private int isCard;

    public VoucherCardBalanceBody(){
        super();
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public void setIsCard(int isCard) {
        this.isCard = isCard;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getBarcode() {
        return barcode == null ? "" : barcode;
    }

    public String getCheckCode() {
        return checkCode == null ? "" : checkCode;
    }

    public int getIsCard() {
        return isCard;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }

    /**
     * Runs MemberBaseBody's no-arg constructor through an implicit super() before these
     * assignments. Fixing isCard at 1 here means callers of this form never set it themselves.
     */
    public VoucherCardBalanceBody(String userToken, String barcode, String checkCode){
        this.userToken = userToken;
        this.barcode = barcode;
        this.checkCode = checkCode;
        this.isCard = 1;
    }
}
