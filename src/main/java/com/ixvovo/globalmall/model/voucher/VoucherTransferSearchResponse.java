/*
 * Transfer search response carrying two lists, the member's coupons and the transfer records, on
 * top of the MemberResponse fields.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Response : 商品券贈與-查詢
 */
public class VoucherTransferSearchResponse extends MemberResponse {

    private List<VoucherTransferSearchCouponBean> coupon_list;
    private List<VoucherTransferBean> transfer_list;

    /**
     * A missing list yields a new empty ArrayList on each call. That list is not stored back in
     * the field, so items added to it never reach this response. The same holds for
     * getTransfer_list.
     */
    public List<VoucherTransferSearchCouponBean> getCoupon_list() {
        return coupon_list == null ? new ArrayList<>() : coupon_list;
    }

    public List<VoucherTransferBean> getTransfer_list() {
        return transfer_list == null ? new ArrayList<>() : transfer_list;
    }

    public void setCoupon_list(List<VoucherTransferSearchCouponBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setTransfer_list(List<VoucherTransferBean> transfer_list) {
        this.transfer_list = transfer_list;
    }
}
