package com.ixvovo.globalmall.model.member;

import json.ApiField;

import app.ui3.AppUtils;

import java.util.Date;

/**
 * 條碼兌點 Request
 */
public class ManualExchangeBody extends MemberBaseBody{

    /**
     * 商戶ID
     */
    @ApiField("merchant_id")
    private String merchantId;

    /**
     * 交易日期
     */
    @ApiField("trans_date")
    private String transDate;

    /**
     * transDate is sent as a string in AppUtils.compactDateFormat.
     */
    public ManualExchangeBody(String merchantId,Date transDate) {
        this.merchantId = merchantId;
        try {
            // If formatting throws, as it would on a null date, the exception is swallowed and
            // transDate stays null.
            this.transDate = AppUtils.compactDateFormat.format(transDate);
        } catch (Exception ignore) {

        }
    }
}
