/*
 * Holds one coupon usage record: counter, merchant, amount, process code, date, time and a sign
 * code, all kept as strings. Getters map null fields to empty strings. getMoney combines the
 * amount and the sign into localized money text.
 */
package com.ixvovo.globalmall.model.voucher;

import app.ui3.AppUtils;

import android.content.Context;

import com.ixvovo.globalmall.R;

/**
 * Model : 優惠券使用記錄資料
 */
public class VoucherUsedHistoryData {

    private String counter_id;
    private String merchant_id;
    private String trans_amt;
    private String process_code;
    private String trans_date;
    private String trans_time;
    private String sign;

    public String getCounter_id() {
        return counter_id == null ? "" : counter_id;
    }

    public String getMerchant_id() {
        return merchant_id == null ? "" : merchant_id;
    }

    /**
     * Parses trans_amt with Integer.valueOf and formats it with AppUtils.numberFormat. An empty,
     * non-numeric or out-of-int-range amount throws, and the raw string is used instead, so an
     * empty amount shows as empty inside the app_point_money template. Sign "M" puts a minus
     * before the whole localized text and "P" a plus. Any other sign, including a missing one read
     * back as empty, adds no prefix.
     */
    public String getMoney(Context context) {
        String money = "";
        try {
            money = AppUtils.numberFormat.format(Integer.valueOf(getTrans_amt()));
        } catch (Exception e) {
            money = getTrans_amt();
        }
        switch (getSign()) {
            case "M":
                return "-" + context.getString(R.string.app_point_money, money);
            case "P":
                return "+" + context.getString(R.string.app_point_money, money);
            default:
                return context.getString(R.string.app_point_money, money);
        }
    }

    public String getProcess_code() {
        return process_code == null ? "" : process_code;
    }

    public String getSign() {
        return sign == null ? "" : sign;
    }

    public String getTrans_amt() {
        return trans_amt == null ? "" : trans_amt;
    }

    public String getTrans_date() {
        return trans_date == null ? "" : trans_date;
    }

    public String getTrans_time() {
        return trans_time == null ? "" : trans_time;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setProcess_code(String process_code) {
        this.process_code = process_code;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTrans_amt(String trans_amt) {
        this.trans_amt = trans_amt;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public void setTrans_time(String trans_time) {
        this.trans_time = trans_time;
    }
}
