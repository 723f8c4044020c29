/*
 * Request body for searching voucher transfers, carrying a type and a user token on top of the
 * MemberBaseBody fields. Getters return "" in place of null.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherAmountTransferSearchBody extends MemberBaseBody {

    /**
     * Has no SerializedName, so Gson writes it under the plain key "type".
     */
    private String type;
    @SerializedName(value = "user_token")
    private String userToken;

    public VoucherAmountTransferSearchBody(){
        super();
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }
}
