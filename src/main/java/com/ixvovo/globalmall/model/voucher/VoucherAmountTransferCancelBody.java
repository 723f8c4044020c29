/*
 * Request body for cancelling a voucher transfer. It identifies the transfer by transfer_no and
 * the caller by user_token, on top of the MemberBaseBody fields. Getters return "" in place of
 * null.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherAmountTransferCancelBody extends MemberBaseBody{

    /**
     * Uses the same JSON key, transfer_no, that VoucherAmountTransferResponse and
     * VoucherAmountTransferInfo carry.
     */
    @SerializedName(value = "transfer_no")
    private String transferNo;
    @SerializedName(value = "user_token")
    private String userToken;

    public VoucherAmountTransferCancelBody(){
        super();
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getTransferNo() {
        return transferNo == null ? "" : transferNo;
    }

    public String getUserToken() {
        return userToken == null ? "" : userToken;
    }
}
