/*
 * Groups VoucherCertifyData entries under one coupon type code. A missing list reads as a new
 * empty ArrayList and a missing type as an empty string, so callers need no null checks.
 */
package com.ixvovo.globalmall.model.voucher;

import java.util.ArrayList;
import java.util.List;

public class VoucherCertifyInfo {

    private List<VoucherCertifyData> coupon_list2;
    private String coupon_type;


    public List<VoucherCertifyData> getCoupon_list2() {
        return coupon_list2 == null ? new ArrayList<>() : coupon_list2;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }


    public void setCoupon_list2(List<VoucherCertifyData> coupon_list2) {
        this.coupon_list2 = coupon_list2;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }
}
