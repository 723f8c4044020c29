/*
 * String keys naming the two history kinds, used history and transfer history, plus a marker
 * annotation that exists only in source.
 */
package com.ixvovo.globalmall.model.voucher;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class VoucherHistoryTypeEnum {
    public final static String USED_HISTORY = "used_history";
    public final static String TRANSFER_HISTORY = "transfer_history";

    @Retention(RetentionPolicy.SOURCE)
    public @interface VoucherHistoryType {
    }
}
