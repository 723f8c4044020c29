/*
 * String codes for the search type sent in VoucherTransferSearchBody. The source-retained
 * @StringDef lets lint restrict annotated parameters to these five values.
 */
package com.ixvovo.globalmall.model.voucher;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Enum : 商品券贈與-搜尋類型
 */
public class VoucherTransferSearchTypeEnum {

    /**
     * TRANSFERRING "2" and CANCELLED "3" match VoucherTransferStatusEnum. Here TRANSFERRED is "1"
     * and RECEIVED is "4", though, while "4" is TRANSFERRED in the status enum, so the two code
     * sets are not interchangeable.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            ALL,
            TRANSFERRED,
            TRANSFERRING,
            CANCELLED,
            RECEIVED
    })
    public @interface VoucherTransferSearchType {
    }

    /**
     * 所有
     */
    public static final String ALL = "0";

    /**
     * 贈與他人紀錄(可取消)
     */
    public static final String TRANSFERRED = "1";

    /**
     * 他人贈與紀錄
     */
    public static final String TRANSFERRING = "2";

    /**
     * 贈與失敗
     */
    public static final String CANCELLED = "3";

    /**
     * 贈與成功
     */
    public static final String RECEIVED = "4";
}
