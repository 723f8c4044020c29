/*
 * Represents one entry in a transaction history list and derives its display text from the process
 * code. The code is matched against the four TransTypeEnum constants: sales codes show a
 * plus-signed amount and allow a detail view, refund codes show a minus-signed amount, and each
 * code maps to its own type label. Date and time are joined and reformatted through AppUtils for
 * display, and the wallet list is never handed out as null.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import com.ixvovo.globalmall.R;

import java.util.ArrayList;

public class Transaction {
    private String merchant_id;
    private String invoice_no;
    private String trans_date;
    private String trans_time;
    private String rrn;
    private String proccess_code;
    /**
     * invoice_amt is the amount that getTxRecordDollar formats; trans_amt is a String that no
     * other method here reads.
     */
    private int invoice_amt;
    private String trans_amt;
    private String pos_id;
    private String cashier_id;
    private String counter_id;
    private String counter_name;
    private String pos_serno;
    private ArrayList<TransWallet> trans_wallet;

    /**
     * True only for the two sales codes; refund codes, unknown codes and an unset code (read as
     * "") return false.
     */
    public boolean getCanShowDetail() {
        // Switching on the null-safe getter matters, because a Java switch on a null String throws
        // NullPointerException.
        switch (getProccess_code()) {
            case TransTypeEnum.TRANS_TYPE_SALES:
            case TransTypeEnum.TRANS_TYPE_EC_SALES:
                return true;
            default:
                return false;
        }
    }

    public String getCashier_id() {
        return cashier_id == null ? "" : cashier_id;
    }

    public void setCashier_id(String cashier_id) {
        this.cashier_id = cashier_id;
    }

    public String getCounter_id() {
        return counter_id == null ? "" : counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    /**
     * Returns counter_name as stored, so it can be null, unlike most getters here.
     */
    public String getCounter_name() {
        return counter_name;
    }

    public void setCounter_name(String counter_name) {
        this.counter_name = counter_name;
    }

    public int getInvoice_amt() {
        return invoice_amt;
    }

    public void setInvoice_amt(int invoice_amt) {
        this.invoice_amt = invoice_amt;
    }

    public String getInvoice_no() {
        return invoice_no == null ? "" : invoice_no;
    }

    public void setInvoice_no(String invoice_no) {
        this.invoice_no = invoice_no;
    }

    public String getMerchant_id() {
        return merchant_id == null ? "" : merchant_id;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public String getPos_id() {
        return pos_id == null ? "" : pos_id;
    }

    public void setPos_id(String pos_id) {
        this.pos_id = pos_id;
    }

    public String getPos_serno() {
        return pos_serno == null ? "" : pos_serno;
    }

    public void setPos_serno(String pos_serno) {
        this.pos_serno = pos_serno;
    }

    public String getProccess_code() {
        return proccess_code == null ? "" : proccess_code;
    }

    public void setProccess_code(String proccess_code) {
        this.proccess_code = proccess_code;
    }

    public String getRrn() {
        return rrn == null ? "" : rrn;
    }

    public void setRrn(String rrn) {
        this.rrn = rrn;
    }

    public String getTrans_amt() {
        return trans_amt;
    }

    public void setTrans_amt(String trans_amt) {
        this.trans_amt = trans_amt;
    }

    public String getTrans_date() {
        return trans_date == null ? "" : trans_date;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    /**
     * Joins date and time into one compact string and converts it from
     * AppUtils.compactDateTimeFormat to AppUtils.minuteFormat. It returns "" if either part is
     * empty, so a half-filled record never reaches the converter.
     */
    public String getTrans_datetime() {
        if(TextUtils.isEmpty(getTrans_date()) || TextUtils.isEmpty(getTrans_time())){
            return "";
        }

        String fullDate = getTrans_date() + getTrans_time();
        return AppUtils.convertDateFormat(AppUtils.compactDateTimeFormat, AppUtils.minuteFormat, fullDate);
    }

    public String getTrans_time() {
        return trans_time == null ? "" : trans_time;
    }

    public void setTrans_time(String trans_time) {
        this.trans_time = trans_time;
    }

    /**
     * When the field is unset this returns a fresh empty list on each call, so items added to that
     * list are not kept on the transaction.
     */
    public ArrayList<TransWallet> getTrans_wallet() {
        return trans_wallet == null ? new ArrayList<>() : trans_wallet;
    }

    public void setTrans_wallet(ArrayList<TransWallet> trans_wallet) {
        this.trans_wallet = trans_wallet;
    }

    /**
     * Formats invoice_amt with AppUtils.numberFormat, then wraps it in the plus resource for SALES
     * and EC_SALES or the minus resource for REFUND and EC_REFUND; any other code returns the bare
     * formatted number.
     */
    public String getTxRecordDollar(Context context) {
        String number = AppUtils.numberFormat.format(getInvoice_amt());
        switch (getProccess_code()) {
            case TransTypeEnum.TRANS_TYPE_SALES:
            case TransTypeEnum.TRANS_TYPE_EC_SALES:
                return context.getString(R.string.tx_record_dollar_plus, number);
            case TransTypeEnum.TRANS_TYPE_REFUND:
            case TransTypeEnum.TRANS_TYPE_EC_REFUND:
                return context.getString(R.string.tx_record_dollar_minus, number);
            default:
                return number;
        }
    }

    /**
     * Maps each of the four codes to its own label resource; any other code falls through the
     * switch and returns the empty string.
     */
    public String getTxRecordType(Context context) {
        String type = "";
        switch (getProccess_code()) {
            case TransTypeEnum.TRANS_TYPE_SALES:
                type = context.getString(R.string.tx_record_type_sales);
                break;
            case TransTypeEnum.TRANS_TYPE_REFUND:
                type = context.getString(R.string.tx_record_type_refund);
                break;
            case TransTypeEnum.TRANS_TYPE_EC_SALES:
                type = context.getString(R.string.tx_record_type_ec_sales);
                break;
            case TransTypeEnum.TRANS_TYPE_EC_REFUND:
                type = context.getString(R.string.tx_record_type_ec_refund);
                break;
        }
        return type;
    }
}
