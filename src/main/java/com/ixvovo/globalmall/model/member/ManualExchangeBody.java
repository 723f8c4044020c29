/*
 * Request body for barcode point exchange, sending a merchant ID and a transaction date formatted
 * with the app's compact date format.
 */
package com.ixvovo.globalmall.model.member;

import com.google.gson.annotations.SerializedName;

import app.ui3.AppUtils;

import java.util.Date;

/**
 * 條碼兌點 Request
 */
public class ManualExchangeBody extends MemberBaseBody{

    /**
     * 商戶ID
     */
    @SerializedName("merchant_id")
    private String merchantId;

    /**
     * 交易日期
     */
    @SerializedName("trans_date")
    private String transDate;

    public ManualExchangeBody(String merchantId,Date transDate) {
        this.merchantId = merchantId;
        // Any exception from formatting is ignored, which leaves trans_date null while the
        // merchant ID is still set.
        try {
            this.transDate = AppUtils.compactDateFormat.format(transDate);
        } catch (Exception ignore) {

        }
    }
}
