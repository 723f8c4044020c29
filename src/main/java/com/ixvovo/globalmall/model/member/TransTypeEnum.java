package com.ixvovo.globalmall.model.member;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

//Merchant Payments （一般代碼）
// 708070 店家支付 (一般代碼)
// 727080 店家Void(一般代碼)

//EC Payments （訂單代碼）
// EC0001 網購支付(訂單代碼)
// EC9001 網購Void(訂單代碼)
public class TransTypeEnum {
    /**
     * Store codes are numeric and online codes start with EC. All four are matched as strings
     * against a transaction's process code.
     */
    public static final String TRANS_TYPE_SALES = "708070";
    public static final String TRANS_TYPE_REFUND = "727080";
    public static final String TRANS_TYPE_EC_SALES = "EC0001";
    public static final String TRANS_TYPE_EC_REFUND = "EC9001";

    /**
     * SOURCE retention: the annotation is dropped at compile time and checks nothing at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TransType {}
}
