/*
 * Holds one point transaction record as raw strings and turns it into display text. The formatters
 * getBonusDollar, getBonusPoint and getMobile(Context) do nothing unless wallet_amt is non-empty.
 * When it is, they choose the used or minus wording for sign "M" and the added or plus wording for
 * "P", and they return an empty string for any other sign. getTrans_datetime joins alter_date and
 * alter_time and reformats the result with AppUtils patterns, and getWallet_close_date reparses
 * the close date from a compact pattern into a display pattern. Plain getters return an empty
 * string for null, so the formatters never see null strings.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.ixvovo.globalmall.R;

import java.text.ParseException;
import java.util.Date;

public class PointInfo {

    private String alter_date;
    private String alter_time;
    private String campaign_name;
    private String counter_id;
    private String counter_name;
    private String merchant_id;
    private String merchant_name;
    private String mobile;
    private String process_code;
    private String process_name;
    private String rrn;
    private String sign;
    private String trans_amt;
    private String wallet_amt;
    private String wallet_close_date;

    public String getAlter_date() {
        return alter_date == null ? "" : alter_date;
    }

    public String getAlter_time() {
        return alter_time == null ? "" : alter_time;
    }

    /**
     * The wallet_amt check only gates the output, and the text itself uses trans_amt: sign "M"
     * with trans_amt "50" formats the used-bonus string resource with "50".
     */
    public String getBonusDollar(Context context) {

        String bonusDollar = "";

        if (!TextUtils.isEmpty(getWallet_amt())) {

            switch (getSign()) {
                case "M": //減少：-
                    bonusDollar = context.getString(R.string.text_member_point_bonus_used_desc, getTrans_amt());
                    break;
                case "P": //增加：+
                    bonusDollar = context.getString(R.string.text_member_point_bonus_added_desc, getTrans_amt());
                default:
                    break;
            }
        }

        return bonusDollar;
    }

    /**
     * Unlike getBonusDollar, this shows wallet_amt, prefixed by "- " or "+ " and followed by the
     * point label.
     */
    public String getBonusPoint(Context context) {

        String bonusPoint = "";

        if (!TextUtils.isEmpty(getWallet_amt())){

            switch (getSign()){
                case "M": //減少：-
                    // Double.valueOf parses wallet_amt, turning "1200" into 1200.0, before
                    // AppUtils.numberFormat formats it; a non-numeric value makes it throw
                    // NumberFormatException.
                    bonusPoint = "- " + AppUtils.numberFormat.format(Double.valueOf(getWallet_amt())) + context.getString(R.string.text_member_point);
                    break;
                case "P": //增加：+
                    bonusPoint = "+ " + AppUtils.numberFormat.format(Double.valueOf(getWallet_amt())) + context.getString(R.string.text_member_point);
                    break;
                default:
                    break;
            }
        }

        return bonusPoint;
    }

    public String getCampaign_name() {
        return campaign_name == null ? "" : campaign_name;
    }

    public String getCounter_id() {
        return counter_id == null ? "" : counter_id;
    }

    public String getCounter_name() {
        return counter_name == null ? "" : counter_name;
    }

    public String getMerchant_id() {
        return merchant_id == null ? "" : merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name == null ? "" : merchant_name;
    }

    public String getMobile() {
        return mobile == null ? "" : mobile;
    }

    public String getProcess_code() {
        return process_code == null ? "" : process_code;
    }

    public String getProcess_name() {
        return process_name == null ? "" : process_name;
    }

    public String getRrn() {
        return rrn == null ? "" : rrn;
    }

    /**
     * Only "M" and "P" have meaning in the formatters; any other value, including the empty string
     * returned for null, makes them return an empty string.
     */
    public String getSign() {
        return sign == null ? "" : sign;
    }

    public String getTrans_amt() {
        return trans_amt == null ? "" : trans_amt;
    }

    /**
     * Both parts must be non-empty; they are joined date first with no separator, so
     * AppUtils.compactDateTimeFormat has to describe that joined string.
     */
    public String getTrans_datetime(){

        if (!TextUtils.isEmpty(getAlter_date()) && !TextUtils.isEmpty(getAlter_time())) {
            String stringDate = getAlter_date() + getAlter_time();
            return AppUtils.convertDateFormat(AppUtils.compactDateTimeFormat, AppUtils.minuteFormat, stringDate);
        }

        return "";
    }

    public String getWallet_amt() {
        return wallet_amt == null ? "" : wallet_amt;
    }

    /**
     * Reads the field directly rather than through a getter; a null field returns an empty string,
     * and a value that fails to parse prints the stack trace and also returns an empty string.
     */
    public String getWallet_close_date() {

        String strDate = "";

        if (wallet_close_date == null) {
            return strDate;
        }

        try {
            Date date = AppUtils.compactDateFormat.parse(wallet_close_date);
            strDate = AppUtils.dateFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strDate;
    }

    /**
     * Overloads getMobile(): the no-argument version supplies the raw number, and this one wraps
     * it in the used or added text resource chosen by sign.
     */
    public String getMobile(Context context) {

        String mobile = "";

        if (!TextUtils.isEmpty(getWallet_amt())){

            switch (getSign()){
                case "M": //減少：-
                    mobile = context.getString(R.string.text_member_point_used_desc, getMobile());
                    break;
                case "P": //增加：+
                    mobile = context.getString(R.string.text_member_point_added_desc, getMobile());
                default:
                    break;
            }
        }

        return mobile;
    }

    public void setAlter_date(String alter_date) {
        this.alter_date = alter_date;
    }

    public void setAlter_time(String alter_time) {
        this.alter_time = alter_time;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public void setCounter_name(String counter_name) {
        this.counter_name = counter_name;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setMerchant_name(String merchant_name) {
        this.merchant_name = merchant_name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setProcess_code(String process_code) {
        this.process_code = process_code;
    }

    public void setProcess_name(String process_name) {
        this.process_name = process_name;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTrans_amt(String trans_amt) {
        this.trans_amt = trans_amt;
    }

    public void setWallet_amt(String wallet_amt) {
        this.wallet_amt = wallet_amt;
    }
}
