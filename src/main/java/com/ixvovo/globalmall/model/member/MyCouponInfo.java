/*
 * Holds one coupon or wallet entry as plain fields: names, type codes, dates, images, remark,
 * button state and QR code number. String getters never return null and give an empty string
 * instead, and getType joins the schedule and coupon names into one label. Accessor names do not
 * always match field names: getStatus and setStatus work on coupon_status, so any renaming must
 * keep them pointing at the right field.
 */
package com.ixvovo.globalmall.model.member;

public class MyCouponInfo {

    private String coupon_counter_no;
    private String coupon_counter_ok;
    private String coupon_merchant_name;
    private String coupon_name;
    private String coupon_type;
    /**
     * Primitive count, 0 when never set.
     */
    private int wallet_qty;
    private String wallet_id;
    private String wallet_name;
    private String schedule_name;
    private String schedule_type;
    private String start_date;
    private String end_date;
    private String coupon_status;
    private String trans_date;
    private String expired_date;
    /**
     * The field name is capitalised, unlike the rest; its accessors are getInvalid_date and
     * setInvalid_date.
     */
    private String Invalid_date;
    private String img_url1;
    private String img_url2;
    private String remark;
    private String btn_text;
    /**
     * Button flag kept as an int, 0 unless set; this class gives its values no meaning.
     */
    private int btn_enable;
    private String qrcode_no;

    public int getBtn_enable() {
        return btn_enable;
    }

    public String getBtn_text() {
        return btn_text == null ? "" : btn_text;
    }

    public String getCoupon_counter_no() {
        return coupon_counter_no == null ? "" : coupon_counter_no;
    }

    public String getCoupon_counter_ok() {
        return coupon_counter_ok == null ? "" : coupon_counter_ok;
    }

    public String getCoupon_merchant_name() {
        return coupon_merchant_name == null ? "" : coupon_merchant_name;
    }

    public String getCoupon_name() {
        return coupon_name == null ? "" : coupon_name;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }

    /**
     * End date, expired date and Invalid_date are separate strings returned as stored, with no
     * parsing or comparison here.
     */
    public String getEnd_date() {
        return end_date == null ? "" : end_date;
    }

    public String getExpired_date() {
        return expired_date == null ? "" : expired_date;
    }

    public String getImg_url1() {
        return img_url1 == null ? "" : img_url1;
    }

    public String getImg_url2() {
        return img_url2 == null ? "" : img_url2;
    }

    public String getInvalid_date() {
        return Invalid_date == null ? "" : Invalid_date;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSchedule_name() {
        return schedule_name == null ? "" : schedule_name;
    }

    public String getSchedule_type() {
        return schedule_type == null ? "" : schedule_type;
    }

    public String getStart_date() {
        return start_date == null ? "" : start_date;
    }

    /**
     * Reads coupon_status and returns an empty string when it is null.
     */
    public String getStatus() {
        return coupon_status == null ? "" : coupon_status;
    }

    public String getTrans_date() {
        return trans_date == null ? "" : trans_date;
    }

    /**
     * Built from the null-safe getters, so missing parts become empty: schedule_name "Weekly" and
     * coupon_name "Gift" give "Weekly - Gift", while both null give " - ".
     */
    public String getType() {
        return getSchedule_name() + " - " + getCoupon_name();
    }

    public String getWallet_id() {
        return wallet_id == null ? "" : wallet_id;
    }

    public String getWallet_name() {
        return wallet_name == null ? "" : wallet_name;
    }

    public int getWallet_qty() {
        return wallet_qty;
    }

    /**
     * Returns an empty string when qrcode_no is unset; the class declares no setter for this
     * field.
     */
    public String getQrcode_no() {
        return qrcode_no == null ? "" : qrcode_no;
    }

    public void setBtn_enable(int btn_enable) {
        this.btn_enable = btn_enable;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExpired_date(String expired_date) {
        this.expired_date = expired_date;
    }

    public void setImg_url1(String img_url1) {
        this.img_url1 = img_url1;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    public void setInvalid_date(String invalid_date) {
        // No this. is needed because the parameter name is lowercase and the field is capitalised,
        // so neither shadows the other.
        Invalid_date = invalid_date;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    /**
     * Writes coupon_status, pairing with getStatus.
     */
    public void setStatus(String status) {
        this.coupon_status = status;
    }

    public void setTrans_date(String trans_date) {
        this.trans_date = trans_date;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }

    public void setWallet_name(String wallet_name) {
        this.wallet_name = wallet_name;
    }

    public void setWallet_qty(int wallet_qty) {
        this.wallet_qty = wallet_qty;
    }
}
