/*
 * Request body pairing a user token with a list of VoucherTransferCouponBean entries, each holding
 * a wallet id and an amount, passed together in one request.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberBaseBody;

import java.util.List;

public class VoucherTransferBody extends MemberBaseBody {

    private String user_token;
    private List<VoucherTransferCouponBean> coupon_list;

    public VoucherTransferBody(String user_token, List<VoucherTransferCouponBean> coupon_list) {
        this.user_token = user_token;
        this.coupon_list = coupon_list;
    }
}
