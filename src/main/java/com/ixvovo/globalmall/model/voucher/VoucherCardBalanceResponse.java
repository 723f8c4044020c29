/*
 * Extends MemberResponse with two lists from a balance query, one read from cash_coupon_list and
 * one from coupon_list. Each getter falls back to an empty list when its key is absent.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

import com.ixvovo.globalmall.model.member.MemberResponse;

import java.util.ArrayList;
import java.util.List;

public class VoucherCardBalanceResponse extends MemberResponse {

    /**
     * Held as a String, so compare it with equals rather than ==.
     */
    public static final String RESCODE_VOUCHER_CARD_USED = "1051";

    @SerializedName("cash_coupon_list")
    private List<VoucherCardBalanceCashInfo> cashCouponList;
    @SerializedName("coupon_list")
    private List<VoucherCardBalanceInfo> couponList;


    /**
     * A null field yields a new empty ArrayList on each call, so anything added to that list is
     * not kept by the response.
     */
    public List<VoucherCardBalanceCashInfo> getCashCouponList() {
        return cashCouponList == null ? new ArrayList<>() : cashCouponList;
    }

    public List<VoucherCardBalanceInfo> getCouponList() {
        return couponList == null ? new ArrayList<>() : couponList;
    }

    public void setCashCouponList(List<VoucherCardBalanceCashInfo> cashCouponList) {
        this.cashCouponList = cashCouponList;
    }

    public void setCouponList(List<VoucherCardBalanceInfo> couponList) {
        this.couponList = couponList;
    }
}
