package com.ixvovo.globalmall.model.voucher;

import json.JsonKey;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

/**
 * Request body for receiving a transfer. memberId and transferNo are set separately, and each
 * reads "" if left unset.
 */
public class VoucherAmountTransferReceiveBody extends MemberBaseBody{

    @JsonKey(value = "member_id")
    private String memberId;
    @JsonKey(value = "transfer_no")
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
