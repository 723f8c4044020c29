/*
 * Holds one voucher transfer record: its number, status, creation and status times, total amount,
 * the coupon entries transferred, and a link with two text parts. The String getters map null to
 * an empty string and the list getter maps null to a new empty list. Together with the primitive
 * total, this means callers never get null from any getter.
 */
package com.ixvovo.globalmall.model.voucher;

import java.util.ArrayList;
import java.util.List;

public class VoucherTransferBean {

    private List<VoucherTransferSearchCouponBean> coupon_no_list;
    private String create_datetime;
    private String get_url;
    private String get_url_text1;
    private String get_url_text2;
    private String status_datetime;
    /**
     * A primitive int, so it reads 0 when the value was never set. It is not computed from the
     * entries in coupon_no_list.
     */
    private int total_amt;
    /**
     * Has the same name as the field that VoucherTransferCancelBody sends along with the user
     * token.
     */
    private String transfer_no;
    private String transfer_status;

    /**
     * Returns a new empty list when the field is null, so items added to that list are not kept by
     * the bean.
     */
    public List<VoucherTransferSearchCouponBean> getCoupon_no_list() {
        return coupon_no_list == null ? new ArrayList<>() : coupon_no_list;
    }

    public String getCreate_datetime() {
        return create_datetime == null ? "" : create_datetime;
    }

    public String getGet_url() {
        return get_url == null ? "" : get_url;
    }

    public String getGet_url_text1() {
        return get_url_text1 == null ? "" : get_url_text1;
    }

    public String getGet_url_text2() {
        return get_url_text2 == null ? "" : get_url_text2;
    }

    public String getStatus_datetime() {
        return status_datetime == null ? "" : status_datetime;
    }

    public int getTotal_amt() {
        return total_amt;
    }

    public String getTransfer_no() {
        return transfer_no == null ? "" : transfer_no;
    }

    public String getTransfer_status() {
        return transfer_status == null ? "" : transfer_status;
    }

    public void setCoupon_no_list(List<VoucherTransferSearchCouponBean> coupon_no_list) {
        this.coupon_no_list = coupon_no_list;
    }

    public void setCreate_datetime(String create_datetime) {
        this.create_datetime = create_datetime;
    }

    public void setGet_url(String get_url) {
        this.get_url = get_url;
    }

    public void setGet_url_text1(String get_url_text1) {
        this.get_url_text1 = get_url_text1;
    }

    public void setGet_url_text2(String get_url_text2) {
        this.get_url_text2 = get_url_text2;
    }

    public void setStatus_datetime(String status_datetime) {
        this.status_datetime = status_datetime;
    }

    public void setTotal_amt(int total_amt) {
        this.total_amt = total_amt;
    }

    public void setTransfer_no(String transfer_no) {
        this.transfer_no = transfer_no;
    }

    public void setTransfer_status(String transfer_status) {
        this.transfer_status = transfer_status;
    }
}
