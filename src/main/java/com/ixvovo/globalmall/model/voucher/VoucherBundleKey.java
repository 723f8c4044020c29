/*
 * String key constants, each with a distinct value, shared by code that stores and reads the
 * voucher history type and coupon type.
 */
package com.ixvovo.globalmall.model.voucher;

public class VoucherBundleKey {
    public static final String VOUCHER_HISTORY_TYPE = "voucher_history_type";
    public static final String VOUCHER_COUPON_TYPE = "voucher_coupon_type";
}
