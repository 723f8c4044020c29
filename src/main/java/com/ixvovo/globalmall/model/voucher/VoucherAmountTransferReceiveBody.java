/*
 * Request body for receiving a voucher transfer. It names the receiving member under member_id and
 * the transfer under transfer_no, on top of the MemberBaseBody fields. Getters return "" in place
 * of null.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

public class VoucherAmountTransferReceiveBody extends MemberBaseBody{

    /**
     * Sent under member_id, which is a different key from the member_uid used by the parking
     * request bodies.
     */
    @SerializedName(value = "member_id")
    private String memberId;
    @SerializedName(value = "transfer_no")
    private String transferNo;

    public VoucherAmountTransferReceiveBody(){
        super();
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public String getMemberId() {
        return memberId == null ? "" : memberId;
    }

    public String getTransferNo() {
        return transferNo == null ? "" : transferNo;
    }
}
