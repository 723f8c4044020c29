/*
 * Defines the single-letter coupon type codes as String constants, which the switch statements in
 * VoucherCardInfo and VoucherListInfo match on.
 */
package com.ixvovo.globalmall.model.voucher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VoucherCouponTypeEnum {
    public static final String  GIFT = "I";
    public static final String  FUN = "J";
    public static final String  FOOD = "K";
    public static final String  CASH = "L";


    /**
     * SOURCE retention means the compiler drops this annotation, so it cannot be read at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface VoucherType {
    }
}
