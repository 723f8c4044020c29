/*
 * Request body for receiving a coupon transfer, holding only the member identifier and the
 * transfer number. Both are set once in the constructor, since there are no setters.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

/**
 * Body : 商品券贈與-接收
 */
public class VoucherTransferReceiveBody extends MemberBaseBody {

    /**
     * 會員編號
     */
    private String member_id;

    /**
     * 商品券贈與編號
     */
    private String transfer_no;

    /**
     * The user token is stored as member_id and receiveNo as transfer_no.
     */
    public VoucherTransferReceiveBody(String userToken, String receiveNo) {
        this.member_id = userToken;
        this.transfer_no = receiveNo;
    }
}
