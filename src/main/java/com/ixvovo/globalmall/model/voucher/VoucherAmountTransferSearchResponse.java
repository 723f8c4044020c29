/*
 * Search reply holding two lists, coupon amounts under coupon_list and transfer records under
 * transfer_list. Each getter returns an empty list rather than null when the key was absent.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberResponse;

import java.util.ArrayList;
import java.util.List;

public class VoucherAmountTransferSearchResponse extends MemberResponse {

    @SerializedName(value = "coupon_list")
    private List<VoucherAmountInfo> couponList;

    @SerializedName(value = "transfer_list")
    private List<VoucherAmountTransferInfo> transferList;

    public void setCouponList(List<VoucherAmountInfo> couponList) {
        this.couponList = couponList;
    }

    public void setTransferList(List<VoucherAmountTransferInfo> transferList) {
        this.transferList = transferList;
    }

    /**
     * The empty list is created anew on every call, so items added to it are not kept in this
     * response.
     */
    public List<VoucherAmountInfo> getCouponList() {
        return couponList == null ? new ArrayList<VoucherAmountInfo>() : couponList;
    }

    public List<VoucherAmountTransferInfo> getTransferList() {
        return transferList == null ? new ArrayList<VoucherAmountTransferInfo>() : transferList;
    }
}
