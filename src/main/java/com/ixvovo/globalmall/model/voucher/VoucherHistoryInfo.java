/*
 * Groups VoucherUsedHistoryData entries under one coupon type code and holds only the used-history
 * kind. Null fields read as an empty list or an empty string.
 */
package com.ixvovo.globalmall.model.voucher;

import java.util.ArrayList;
import java.util.List;

public class VoucherHistoryInfo {

    private List<VoucherUsedHistoryData> coupon_list2;
    private String coupon_type;


    public List<VoucherUsedHistoryData> getCoupon_list2() {
        return coupon_list2 == null ? new ArrayList<>() : coupon_list2;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }


    public void setCoupon_list2(List<VoucherUsedHistoryData> coupon_list2) {
        this.coupon_list2 = coupon_list2;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }
}
