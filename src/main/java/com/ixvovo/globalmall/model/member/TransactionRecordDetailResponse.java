/*
 * Detail of a single transaction as returned by the server: merchant, invoice, counter and POS
 * values plus goods and payment lists. Scalar getters return fields as stored, so they may be
 * null, while the two lists fall back to empty lists. getTrans_datetime combines the date and time
 * fields the same way Transaction does.
 */
package com.ixvovo.globalmall.model.member;

import app.ui3.AppUtils;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordDetailResponse extends MemberResponse {

    private String merchant_id;
    private String merchant_name;
    private String invoice_no;
    private String trans_date;
    private String trans_time;
    private String invoice_amt;
    private String counter_id;
    private String counter_name;
    private String pos_id;
    private String pos_serno;
    private List<Goods> goods_list;
    private List<Pay> pay_list;
    private String invoice_tool;

    public String getCounter_id() {
        return counter_id;
    }

    public String getCounter_name() {
        return counter_name;
    }

    /**
     * A null list becomes a new empty list on each call, so anything added to it is not stored;
     * getPay_list behaves the same way.
     */
    public List<Goods> getGoods_list() {
        return goods_list == null ? new ArrayList<>() : goods_list;
    }

    public String getInvoice_amt() {
        return invoice_amt;
    }

    public String getInvoice_no() {
        return invoice_no;
    }

    public String getInvoice_tool() {
        return invoice_tool;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getMerchant_name() {
        return merchant_name;
    }

    public List<Pay> getPay_list() {
        return pay_list == null ? new ArrayList<>() : pay_list;
    }

    public String getPos_id() {
        return pos_id;
    }

    public String getPos_serno() {
        return pos_serno;
    }

    public String getTrans_date() {
        return trans_date;
    }

    /**
     * TextUtils.isEmpty treats null as empty, so a missing date or time returns "" before the two
     * are joined. Otherwise the joined string is converted from compactDateTimeFormat to
     * minuteFormat.
     */
    public String getTrans_datetime() {
        if(TextUtils.isEmpty(getTrans_date()) || TextUtils.isEmpty(getTrans_time())){
            return "";
        }

        String fullDate = getTrans_date() + getTrans_time();
        return AppUtils.convertDateFormat(AppUtils.compactDateTimeFormat, AppUtils.minuteFormat, fullDate);
    }

    public String getTrans_time() {
        return trans_time;
    }
}
