/*
 * Holds one coupon's number and its certify value as strings. Each getter returns an empty string
 * when its field was never set.
 */
package com.ixvovo.globalmall.model.voucher;

public class VoucherCertifyData {
    private String coupon_certify;
    private String coupon_no;

    public String getCoupon_certify() {
        return coupon_certify == null ? "" : coupon_certify;
    }

    public String getCoupon_no() {
        return coupon_no == null ? "" : coupon_no;
    }


    public void setCoupon_certify(String coupon_certify) {
        this.coupon_certify = coupon_certify;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }
}
