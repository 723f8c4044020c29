/*
 * Holds one record in snake_case fields that carry no annotations, so a name-based mapper such as
 * Gson would use the field names as keys. Getter and setter pairs are the only access. Every
 * String getter returns "" in place of null, so a field that was never set, or was set to null,
 * reads as empty text. Int getters return the stored value, which is 0 until set. Nothing is
 * parsed or checked here: dates, ids, counters, colors and image addresses stay exactly as
 * received, and related values such as the two max quantities are stored independently.
 */
package com.ixvovo.globalmall.model.velderel;

public class VeldeRelInfo {

    /**
     * This is the String "0", so comparisons need equals, not ==. Because getDetail_btn_status()
     * turns null into "", an unset status compared against this constant does not match.
     */
    public static final String DETAIL_BUTTON_STATUS_DISABLED = "0";

    /**
     * btn_enable is an int while detail_btn_status is text, and nothing in this class keeps the
     * two consistent.
     */
    private int btn_enable;
    private String btn_text;
    private String coupon_name;
    private String coupon_type;
    /**
     * Every field ending in _date is a plain String that is never parsed. Its format is whatever
     * the source supplies, and any comparison is textual: "10" sorts before "2".
     */
    private String cp_close_date;
    private String cp_info;
    private String cp_name;
    private String cp_start_date;
    private String cp_type;
    private String cp_use_counter;
    private String cp_use_merchant_id;
    private String detail_btn_status;
    private String detail_btn_text;
    private String detail_close_date;
    private String detail_counter_no;
    private String detail_counter_ok;
    private String detail_coupon_close_date;
    private String detail_coupon_counter_no;
    private String detail_coupon_counter_ok;
    private String detail_coupon_info;
    private String detail_coupon_merchant_name;
    /**
     * Int fields such as this one start at 0, and their getters return that value unchanged. An
     * absent value and an explicit 0 therefore look the same to callers.
     */
    private int detail_coupon_qty;
    private String detail_coupon_start_date;
    /**
     * This is separate from get_qty_max further down; the class neither links nor compares the two
     * values.
     */
    private int detail_get_max_qty;
    private String detail_gift_name;
    private String detail_gift_type;
    private String detail_gift_type_name;
    private String detail_img;
    private String detail_info1_text;
    private String detail_info2_text;
    private String detail_merchant_name;
    private String detail_start_date;
    private String detail_title;
    private String ev_close_date;
    private String ev_info;
    private String ev_info2;
    private String ev_merchant_id;
    private int ev_qty;
    private String ev_start_date;
    /**
     * get_condition and get_point have no range check, so a negative value is stored and returned
     * as given.
     */
    private int get_condition;
    private int get_point;
    private int get_qty_max;
    private String gift_id;
    private String img_url1;
    private String img_url2;
    private String list_close_date;
    private String list_img;
    private String list_left_text;
    private String list_merchant_id;
    private String list_merchant_name;
    private String list_right_color;
    private String list_right_text;
    private String list_start_date;
    private String list_title;
    private String schedule_id;
    private String schedule_name;
    private String schedule_type;

    /**
     * The constructor does nothing, so each String field starts null and each int field starts at
     * 0. After construction the getters report "" and 0.
     */
    public VeldeRelInfo() {

    }

    public int getBtn_enable() {
        return this.btn_enable;
    }

    public void setBtn_enable(int btn_enable) {
        this.btn_enable = btn_enable;
    }

    /**
     * Returns "" when btn_text is null. For example, after new VeldeRelInfo() this yields "", and
     * after setBtn_text("OK") it yields "OK". The same null-to-empty rule holds for every String
     * getter below.
     */
    public String getBtn_text() {
        return this.btn_text == null ? "" : this.btn_text;
    }

    /**
     * Stores the argument unchanged, with no trimming or check. Passing null or "" both make
     * getBtn_text() return "", so a caller cannot tell which one was set.
     */
    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public String getCoupon_name() {
        return this.coupon_name == null ? "" : this.coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_type() {
        return this.coupon_type == null ? "" : this.coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public String getCp_close_date() {
        return this.cp_close_date == null ? "" : this.cp_close_date;
    }

    public void setCp_close_date(String cp_close_date) {
        this.cp_close_date = cp_close_date;
    }

    public String getCp_info() {
        return this.cp_info == null ? "" : this.cp_info;
    }

    public void setCp_info(String cp_info) {
        this.cp_info = cp_info;
    }

    public String getCp_name() {
        return this.cp_name == null ? "" : this.cp_name;
    }

    public void setCp_name(String cp_name) {
        this.cp_name = cp_name;
    }

    public String getCp_start_date() {
        return this.cp_start_date == null ? "" : this.cp_start_date;
    }

    public void setCp_start_date(String cp_start_date) {
        this.cp_start_date = cp_start_date;
    }

    public String getCp_type() {
        return this.cp_type == null ? "" : this.cp_type;
    }

    public void setCp_type(String cp_type) {
        this.cp_type = cp_type;
    }

    /**
     * Counter values are kept as text, so numeric use means parsing them elsewhere.
     * Integer.parseInt on the "" returned for an unset counter throws NumberFormatException.
     */
    public String getCp_use_counter() {
        return this.cp_use_counter == null ? "" : this.cp_use_counter;
    }

    public void setCp_use_counter(String cp_use_counter) {
        this.cp_use_counter = cp_use_counter;
    }

    public String getCp_use_merchant_id() {
        return this.cp_use_merchant_id == null ? "" : this.cp_use_merchant_id;
    }

    public void setCp_use_merchant_id(String cp_use_merchant_id) {
        this.cp_use_merchant_id = cp_use_merchant_id;
    }

    /**
     * With detail_btn_status unset this returns "", and DETAIL_BUTTON_STATUS_DISABLED.equals("")
     * is false. After setDetail_btn_status("0") it returns "0", and the same equality holds.
     */
    public String getDetail_btn_status() {
        return this.detail_btn_status == null ? "" : this.detail_btn_status;
    }

    /**
     * Any string is accepted, so values other than "0" are stored as-is; this class gives none of
     * them a meaning.
     */
    public void setDetail_btn_status(String detail_btn_status) {
        this.detail_btn_status = detail_btn_status;
    }

    public String getDetail_btn_text() {
        return this.detail_btn_text == null ? "" : this.detail_btn_text;
    }

    public void setDetail_btn_text(String detail_btn_text) {
        this.detail_btn_text = detail_btn_text;
    }

    public String getDetail_close_date() {
        return this.detail_close_date == null ? "" : this.detail_close_date;
    }

    public void setDetail_close_date(String detail_close_date) {
        this.detail_close_date = detail_close_date;
    }

    public String getDetail_counter_no() {
        return this.detail_counter_no == null ? "" : this.detail_counter_no;
    }

    public void setDetail_counter_no(String detail_counter_no) {
        this.detail_counter_no = detail_counter_no;
    }

    public String getDetail_counter_ok() {
        return this.detail_counter_ok == null ? "" : this.detail_counter_ok;
    }

    public void setDetail_counter_ok(String detail_counter_ok) {
        this.detail_counter_ok = detail_counter_ok;
    }

    public String getDetail_coupon_close_date() {
        return this.detail_coupon_close_date == null ? "" : this.detail_coupon_close_date;
    }

    public void setDetail_coupon_close_date(String detail_coupon_close_date) {
        this.detail_coupon_close_date = detail_coupon_close_date;
    }

    public String getDetail_coupon_counter_no() {
        return this.detail_coupon_counter_no == null ? "" : this.detail_coupon_counter_no;
    }

    public void setDetail_coupon_counter_no(String detail_coupon_counter_no) {
        this.detail_coupon_counter_no = detail_coupon_counter_no;
    }

    public String getDetail_coupon_counter_ok() {
        return this.detail_coupon_counter_ok == null ? "" : this.detail_coupon_counter_ok;
    }

    public void setDetail_coupon_counter_ok(String detail_coupon_counter_ok) {
        this.detail_coupon_counter_ok = detail_coupon_counter_ok;
    }

    public String getDetail_coupon_info() {
        return this.detail_coupon_info == null ? "" : this.detail_coupon_info;
    }

    public void setDetail_coupon_info(String detail_coupon_info) {
        this.detail_coupon_info = detail_coupon_info;
    }

    public String getDetail_coupon_merchant_name() {
        return this.detail_coupon_merchant_name == null ? "" : this.detail_coupon_merchant_name;
    }

    public void setDetail_coupon_merchant_name(String detail_coupon_merchant_name) {
        this.detail_coupon_merchant_name = detail_coupon_merchant_name;
    }

    public int getDetail_coupon_qty() {
        return this.detail_coupon_qty;
    }

    public void setDetail_coupon_qty(int detail_coupon_qty) {
        this.detail_coupon_qty = detail_coupon_qty;
    }

    public String getDetail_coupon_start_date() {
        return this.detail_coupon_start_date == null ? "" : this.detail_coupon_start_date;
    }

    public void setDetail_coupon_start_date(String detail_coupon_start_date) {
        this.detail_coupon_start_date = detail_coupon_start_date;
    }

    public int getDetail_get_max_qty() {
        return this.detail_get_max_qty;
    }

    public void setDetail_get_max_qty(int detail_get_max_qty) {
        this.detail_get_max_qty = detail_get_max_qty;
    }

    public String getDetail_gift_name() {
        return this.detail_gift_name == null ? "" : this.detail_gift_name;
    }

    public void setDetail_gift_name(String detail_gift_name) {
        this.detail_gift_name = detail_gift_name;
    }

    public String getDetail_gift_type() {
        return this.detail_gift_type == null ? "" : this.detail_gift_type;
    }

    public void setDetail_gift_type(String detail_gift_type) {
        this.detail_gift_type = detail_gift_type;
    }

    public String getDetail_gift_type_name() {
        return this.detail_gift_type_name == null ? "" : this.detail_gift_type_name;
    }

    public void setDetail_gift_type_name(String detail_gift_type_name) {
        this.detail_gift_type_name = detail_gift_type_name;
    }

    public String getDetail_img() {
        return this.detail_img == null ? "" : this.detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public String getDetail_info1_text() {
        return this.detail_info1_text == null ? "" : this.detail_info1_text;
    }

    public void setDetail_info1_text(String detail_info1_text) {
        this.detail_info1_text = detail_info1_text;
    }

    public String getDetail_info2_text() {
        return this.detail_info2_text == null ? "" : this.detail_info2_text;
    }

    public void setDetail_info2_text(String detail_info2_text) {
        this.detail_info2_text = detail_info2_text;
    }

    public String getDetail_merchant_name() {
        return this.detail_merchant_name == null ? "" : this.detail_merchant_name;
    }

    public void setDetail_merchant_name(String detail_merchant_name) {
        this.detail_merchant_name = detail_merchant_name;
    }

    public String getDetail_start_date() {
        return this.detail_start_date == null ? "" : this.detail_start_date;
    }

    public void setDetail_start_date(String detail_start_date) {
        this.detail_start_date = detail_start_date;
    }

    public String getDetail_title() {
        return this.detail_title == null ? "" : this.detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public String getEv_close_date() {
        return this.ev_close_date == null ? "" : this.ev_close_date;
    }

    public void setEv_close_date(String ev_close_date) {
        this.ev_close_date = ev_close_date;
    }

    public String getEv_info() {
        return this.ev_info == null ? "" : this.ev_info;
    }

    public void setEv_info(String ev_info) {
        this.ev_info = ev_info;
    }

    public String getEv_info2() {
        return this.ev_info2 == null ? "" : this.ev_info2;
    }

    public void setEv_info2(String ev_info2) {
        this.ev_info2 = ev_info2;
    }

    public String getEv_merchant_id() {
        return this.ev_merchant_id == null ? "" : this.ev_merchant_id;
    }

    public void setEv_merchant_id(String ev_merchant_id) {
        this.ev_merchant_id = ev_merchant_id;
    }

    public int getEv_qty() {
        return this.ev_qty;
    }

    public void setEv_qty(int ev_qty) {
        this.ev_qty = ev_qty;
    }

    public String getEv_start_date() {
        return this.ev_start_date == null ? "" : this.ev_start_date;
    }

    public void setEv_start_date(String ev_start_date) {
        this.ev_start_date = ev_start_date;
    }

    public int getGet_condition() {
        return this.get_condition;
    }

    public void setGet_condition(int get_condition) {
        this.get_condition = get_condition;
    }

    public int getGet_point() {
        return this.get_point;
    }

    public void setGet_point(int get_point) {
        this.get_point = get_point;
    }

    /**
     * This is read independently of getDetail_get_max_qty, and the two may hold different numbers.
     */
    public int getGet_qty_max() {
        return this.get_qty_max;
    }

    public void setGet_qty_max(int get_qty_max) {
        this.get_qty_max = get_qty_max;
    }

    public String getGift_id() {
        return this.gift_id == null ? "" : this.gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    /**
     * Image addresses come back as stored text. An unset one is "" rather than null, so a null
     * check alone will not detect it; test for empty text instead.
     */
    public String getImg_url1() {
        return this.img_url1 == null ? "" : this.img_url1;
    }

    public void setImg_url1(String img_url1) {
        this.img_url1 = img_url1;
    }

    public String getImg_url2() {
        return this.img_url2 == null ? "" : this.img_url2;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    public String getList_close_date() {
        return this.list_close_date == null ? "" : this.list_close_date;
    }

    public void setList_close_date(String list_close_date) {
        this.list_close_date = list_close_date;
    }

    public String getList_img() {
        return this.list_img == null ? "" : this.list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public String getList_left_text() {
        return this.list_left_text == null ? "" : this.list_left_text;
    }

    public void setList_left_text(String list_left_text) {
        this.list_left_text = list_left_text;
    }

    public String getList_merchant_id() {
        return this.list_merchant_id == null ? "" : this.list_merchant_id;
    }

    public void setList_merchant_id(String list_merchant_id) {
        this.list_merchant_id = list_merchant_id;
    }

    public String getList_merchant_name() {
        return this.list_merchant_name == null ? "" : this.list_merchant_name;
    }

    public void setList_merchant_name(String list_merchant_name) {
        this.list_merchant_name = list_merchant_name;
    }

    /**
     * The color stays as text that is neither parsed nor validated, and an unset value reads as
     * "".
     */
    public String getList_right_color() {
        return this.list_right_color == null ? "" : this.list_right_color;
    }

    public void setList_right_color(String list_right_color) {
        this.list_right_color = list_right_color;
    }

    public String getList_right_text() {
        return this.list_right_text == null ? "" : this.list_right_text;
    }

    public void setList_right_text(String list_right_text) {
        this.list_right_text = list_right_text;
    }

    public String getList_start_date() {
        return this.list_start_date == null ? "" : this.list_start_date;
    }

    public void setList_start_date(String list_start_date) {
        this.list_start_date = list_start_date;
    }

    public String getList_title() {
        return this.list_title == null ? "" : this.list_title;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    /**
     * Ids such as schedule_id, gift_id and the merchant ids are Strings, so leading zeros are
     * kept, and equality must use equals rather than ==.
     */
    public String getSchedule_id() {
        return this.schedule_id == null ? "" : this.schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_name() {
        return this.schedule_name == null ? "" : this.schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    public String getSchedule_type() {
        return this.schedule_type == null ? "" : this.schedule_type;
    }

    /**
     * Like every setter here, this writes the field directly with no validation or notification.
     * Instances are therefore mutable, and a change made through one reference is seen by every
     * holder of the same object.
     */
    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }
}
