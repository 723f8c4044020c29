/*
 * Response listing VoucherHistoryInfo groups. It returns a new empty list when coupon_list is
 * absent.
 */
package com.ixvovo.globalmall.model.voucher;

import com.ixvovo.globalmall.model.member.MemberResponse;

import java.util.ArrayList;
import java.util.List;

public class VoucherHistoryResponse extends MemberResponse {
    private List<VoucherHistoryInfo> coupon_list;

    public List<VoucherHistoryInfo> getCouponList() {
        return coupon_list == null ? new ArrayList<>() : coupon_list;
    }
}
