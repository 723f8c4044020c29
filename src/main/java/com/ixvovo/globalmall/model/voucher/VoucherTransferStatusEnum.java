/*
 * Status codes for a transfer record, as read by VoucherTransferHistoryData. They are grouped
 * under a source-retained @StringDef for lint checks.
 */
package com.ixvovo.globalmall.model.voucher;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enum : 商品券贈與-狀態
 */
public class VoucherTransferStatusEnum {

    /**
     * The codes run from "2" to "5". VoucherTransferHistoryData treats any other string, including
     * an empty one, as unknown and uses its defaults.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            TRANSFERRING,
            CANCELLED,
            TRANSFERRED,
            RECEIVED
    })
    public @interface VoucherTransferStatus {
    }

    /**
     * 贈與中
     */
    public static final String TRANSFERRING = "2";

    /**
     * 贈與失敗
     */
    public static final String CANCELLED = "3";

    /**
     * 贈與成功
     */
    public static final String TRANSFERRED = "4";

    /**
     * 已接收
     */
    public static final String RECEIVED = "5";
}
