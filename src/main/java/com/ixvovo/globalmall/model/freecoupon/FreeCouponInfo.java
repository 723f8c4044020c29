/*
 * Holds a flat set of text and integer values, each with its own getter and setter, and no logic
 * links one field to another. Every String getter turns an unset or null field into "", so readers
 * never receive null. The int getters return the raw value, which is 0 until set. Setters store
 * whatever they are given, null included, without checks, so the null-to-empty rule applies only
 * when a value is read. The fields fall into groups by prefix (btn_, cp_, detail_, ev_, list_,
 * schedule_), and the class needs no particular order of set and get calls.
 */
package com.ixvovo.globalmall.model.freecoupon;

/**
 * A mutable holder whose instance can be refilled at any time, since each setter simply overwrites
 * the previous value of its field.
 */
public class FreeCouponInfo {

    /**
     * Equals getDetail_btn_status() only when "0" was stored explicitly: an unset or null status
     * is read back as "" and does not match this value.
     */
    public static final String DETAIL_BUTTON_STATUS_DISABLED = "0";

    /**
     * Read through getBtn_text(), which substitutes "" for null. The paired btn_enable is a
     * separate int, and this class does not keep the two consistent.
     */
    private String btn_text;
    /**
     * A primitive int, so it starts at 0 and can never be null. The class restricts it to no
     * range, and a caller cannot tell a stored 0 from a field that was never set.
     */
    private int btn_enable;

    private String coupon_name;
    private String coupon_type;

    /**
     * Dates in this group, like every other date field here, are held as plain text. The class
     * neither parses nor validates them, so any format that is set comes back unchanged, or as ""
     * when null.
     */
    private String cp_close_date;
    private String cp_info;
    private String cp_name;
    private String cp_start_date;
    private String cp_type;
    /**
     * Counter and identifier values such as this one are kept as String rather than as numbers, so
     * no numeric conversion or overflow happens inside the class, and any parsing is up to whoever
     * reads them.
     */
    private String cp_use_counter;
    private String cp_use_merchant_id;

    /**
     * The status text that getDetail_btn_status() exposes for comparison with
     * DETAIL_BUTTON_STATUS_DISABLED; a null stored here is read back as "", which differs from
     * "0".
     */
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
     * One of the few int fields in the detail group. It stays 0 if its setter is never called, and
     * negative values are kept as given.
     */
    private int detail_coupon_qty;
    private String detail_coupon_start_date;
    /**
     * Stored independently of detail_coupon_qty and get_qty; nothing in this class checks that one
     * value stays within another.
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

    /**
     * Same pattern as the cp_ group: dates and identifiers are held as text, and the quantity as
     * an int.
     */
    private String ev_close_date;
    private String ev_info;
    private String ev_info2;
    private String ev_merchant_id;
    private int ev_qty;
    private String ev_start_date;

    /**
     * An int that starts at 0. The class gives no meaning to particular values and accepts any
     * int.
     */
    private int get_condition;
    private int get_qty;
    private String gift_id;
    private String img_url1;
    private String img_url2;

    /**
     * Every value in this group is text, including list_right_color, which is kept as an
     * uninterpreted String.
     */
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
     * Returns "" instead of null, so a caller can call length() or equals() on the result
     * directly. For example, after setBtn_text(null), getBtn_text().length() is 0 rather than
     * throwing NullPointerException. The cost is that an unset field and an explicitly empty one
     * look the same.
     */
    public String getBtn_text() {
        return btn_text == null ? "" : btn_text;
    }

    /**
     * An int needs no null substitution, so the value is returned exactly as stored, 0 by default.
     */
    public int getBtn_enable() {
        return btn_enable;
    }

    public String getCoupon_name() {
        return coupon_name == null ? "" : coupon_name;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }

    public String getCp_close_date() {
        return cp_close_date == null ? "" : cp_close_date;
    }

    public String getCp_info() {
        return cp_info == null ? "" : cp_info;
    }

    public String getCp_name() {
        return cp_name == null ? "" : cp_name;
    }

    public String getCp_start_date() {
        return cp_start_date == null ? "" : cp_start_date;
    }

    public String getCp_type() {
        return cp_type == null ? "" : cp_type;
    }

    public String getCp_use_counter() {
        return cp_use_counter == null ? "" : cp_use_counter;
    }

    public String getCp_use_merchant_id() {
        return cp_use_merchant_id == null ? "" : cp_use_merchant_id;
    }

    /**
     * With detail_btn_status set to "0", this returns "0" and
     * DETAIL_BUTTON_STATUS_DISABLED.equals(...) is true. When the status is set to null or never
     * set, this returns "" and the comparison is false.
     */
    public String getDetail_btn_status() {
        return detail_btn_status == null ? "" : detail_btn_status;
    }

    public String getDetail_btn_text() {
        return detail_btn_text == null ? "" : detail_btn_text;
    }

    public String getDetail_close_date() {
        return detail_close_date == null ? "" : detail_close_date;
    }

    public String getDetail_counter_no() {
        return detail_counter_no == null ? "" : detail_counter_no;
    }

    public String getDetail_counter_ok() {
        return detail_counter_ok == null ? "" : detail_counter_ok;
    }

    public String getDetail_coupon_close_date() {
        return detail_coupon_close_date == null ? "" : detail_coupon_close_date;
    }

    public String getDetail_coupon_counter_no() {
        return detail_coupon_counter_no == null ? "" : detail_coupon_counter_no;
    }

    public String getDetail_coupon_counter_ok() {
        return detail_coupon_counter_ok == null ? "" : detail_coupon_counter_ok;
    }

    public String getDetail_coupon_info() {
        return detail_coupon_info == null ? "" : detail_coupon_info;
    }

    public String getDetail_coupon_merchant_name() {
        return detail_coupon_merchant_name == null ? "" : detail_coupon_merchant_name;
    }

    /**
     * Returns the stored count unchanged, with no clamping against detail_get_max_qty.
     */
    public int getDetail_coupon_qty() {
        return detail_coupon_qty;
    }

    public String getDetail_coupon_start_date() {
        return detail_coupon_start_date == null ? "" : detail_coupon_start_date;
    }

    public int getDetail_get_max_qty() {
        return detail_get_max_qty;
    }

    public String getDetail_gift_name() {
        return detail_gift_name == null ? "" : detail_gift_name;
    }

    public String getDetail_gift_type() {
        return detail_gift_type == null ? "" : detail_gift_type;
    }

    public String getDetail_gift_type_name() {
        return detail_gift_type_name == null ? "" : detail_gift_type_name;
    }

    public String getDetail_img() {
        return detail_img == null ? "" : detail_img;
    }

    public String getDetail_info1_text() {
        return detail_info1_text == null ? "" : detail_info1_text;
    }

    public String getDetail_info2_text() {
        return detail_info2_text == null ? "" : detail_info2_text;
    }

    public String getDetail_merchant_name() {
        return detail_merchant_name == null ? "" : detail_merchant_name;
    }

    public String getDetail_start_date() {
        return detail_start_date == null ? "" : detail_start_date;
    }

    public String getDetail_title() {
        return detail_title == null ? "" : detail_title;
    }

    public String getEv_close_date() {
        return ev_close_date == null ? "" : ev_close_date;
    }

    public String getEv_info() {
        return ev_info == null ? "" : ev_info;
    }

    public String getEv_info2() {
        return ev_info2 == null ? "" : ev_info2;
    }

    public String getEv_merchant_id() {
        return ev_merchant_id == null ? "" : ev_merchant_id;
    }

    /**
     * A plain int read that gives 0 both for a stored zero and for a field that was never set.
     */
    public int getEv_qty() {
        return ev_qty;
    }

    public String getEv_start_date() {
        return ev_start_date == null ? "" : ev_start_date;
    }

    /**
     * Returns the stored int as it is; this class gives no meaning to particular values.
     */
    public int getGet_condition() {
        return get_condition;
    }

    public int getGet_qty() {
        return get_qty;
    }

    public String getGift_id() {
        return gift_id == null ? "" : gift_id;
    }

    public String getImg_url1() {
        return img_url1 == null ? "" : img_url1;
    }

    public String getImg_url2() {
        return img_url2 == null ? "" : img_url2;
    }

    public String getList_close_date() {
        return list_close_date == null ? "" : list_close_date;
    }

    public String getList_img() {
        return list_img == null ? "" : list_img;
    }

    public String getList_left_text() {
        return list_left_text == null ? "" : list_left_text;
    }

    public String getList_merchant_id() {
        return list_merchant_id == null ? "" : list_merchant_id;
    }

    public String getList_merchant_name() {
        return list_merchant_name == null ? "" : list_merchant_name;
    }

    /**
     * Returns the color text exactly as stored, or "" when null; it is not checked or converted
     * into any color type.
     */
    public String getList_right_color() {
        return list_right_color == null ? "" : list_right_color;
    }

    public String getList_right_text() {
        return list_right_text == null ? "" : list_right_text;
    }

    public String getList_start_date() {
        return list_start_date == null ? "" : list_start_date;
    }

    public String getList_title() {
        return list_title == null ? "" : list_title;
    }

    /**
     * The schedule getters follow the same rule as the others: null becomes "".
     */
    public String getSchedule_id() {
        return schedule_id == null ? "" : schedule_id;
    }

    public String getSchedule_name() {
        return schedule_name == null ? "" : schedule_name;
    }

    public String getSchedule_type() {
        return schedule_type == null ? "" : schedule_type;
    }

    /**
     * Stores the reference as given, null included, with no trimming or validation; a null is
     * hidden only later, by the getter.
     */
    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    /**
     * Accepts any int, negatives included, and does not tie the value to btn_text.
     */
    public void setBtn_enable(int btn_enable) {
        this.btn_enable = btn_enable;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setCp_close_date(String cp_close_date) {
        this.cp_close_date = cp_close_date;
    }

    public void setCp_info(String cp_info) {
        this.cp_info = cp_info;
    }

    public void setCp_name(String cp_name) {
        this.cp_name = cp_name;
    }

    public void setCp_start_date(String cp_start_date) {
        this.cp_start_date = cp_start_date;
    }

    public void setCp_type(String cp_type) {
        this.cp_type = cp_type;
    }

    public void setCp_use_counter(String cp_use_counter) {
        this.cp_use_counter = cp_use_counter;
    }

    public void setCp_use_merchant_id(String cp_use_merchant_id) {
        this.cp_use_merchant_id = cp_use_merchant_id;
    }

    /**
     * Storing null, or any text other than "0", makes the status read back as something different
     * from DETAIL_BUTTON_STATUS_DISABLED.
     */
    public void setDetail_btn_status(String detail_btn_status) {
        this.detail_btn_status = detail_btn_status;
    }

    public void setDetail_btn_text(String detail_btn_text) {
        this.detail_btn_text = detail_btn_text;
    }

    public void setDetail_close_date(String detail_close_date) {
        this.detail_close_date = detail_close_date;
    }

    public void setDetail_counter_no(String detail_counter_no) {
        this.detail_counter_no = detail_counter_no;
    }

    public void setDetail_counter_ok(String detail_counter_ok) {
        this.detail_counter_ok = detail_counter_ok;
    }

    public void setDetail_coupon_close_date(String detail_coupon_close_date) {
        this.detail_coupon_close_date = detail_coupon_close_date;
    }

    public void setDetail_coupon_counter_no(String detail_coupon_counter_no) {
        this.detail_coupon_counter_no = detail_coupon_counter_no;
    }

    public void setDetail_coupon_counter_ok(String detail_coupon_counter_ok) {
        this.detail_coupon_counter_ok = detail_coupon_counter_ok;
    }

    public void setDetail_coupon_info(String detail_coupon_info) {
        this.detail_coupon_info = detail_coupon_info;
    }

    public void setDetail_coupon_merchant_name(String detail_coupon_merchant_name) {
        this.detail_coupon_merchant_name = detail_coupon_merchant_name;
    }

    /**
     * No bounds check is made, so a value above detail_get_max_qty is stored as it is.
     */
    public void setDetail_coupon_qty(int detail_coupon_qty) {
        this.detail_coupon_qty = detail_coupon_qty;
    }

    public void setDetail_coupon_start_date(String detail_coupon_start_date) {
        this.detail_coupon_start_date = detail_coupon_start_date;
    }

    public void setDetail_get_max_qty(int detail_get_max_qty) {
        this.detail_get_max_qty = detail_get_max_qty;
    }

    public void setDetail_gift_name(String detail_gift_name) {
        this.detail_gift_name = detail_gift_name;
    }

    public void setDetail_gift_type(String detail_gift_type) {
        this.detail_gift_type = detail_gift_type;
    }

    public void setDetail_gift_type_name(String detail_gift_type_name) {
        this.detail_gift_type_name = detail_gift_type_name;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    public void setDetail_info1_text(String detail_info1_text) {
        this.detail_info1_text = detail_info1_text;
    }

    public void setDetail_info2_text(String detail_info2_text) {
        this.detail_info2_text = detail_info2_text;
    }

    public void setDetail_merchant_name(String detail_merchant_name) {
        this.detail_merchant_name = detail_merchant_name;
    }

    public void setDetail_start_date(String detail_start_date) {
        this.detail_start_date = detail_start_date;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    public void setEv_close_date(String ev_close_date) {
        this.ev_close_date = ev_close_date;
    }

    public void setEv_info(String ev_info) {
        this.ev_info = ev_info;
    }

    public void setEv_info2(String ev_info2) {
        this.ev_info2 = ev_info2;
    }

    public void setEv_merchant_id(String ev_merchant_id) {
        this.ev_merchant_id = ev_merchant_id;
    }

    /**
     * Stores any int, including 0 or a negative number, and does not compare it with
     * detail_coupon_qty or get_qty.
     */
    public void setEv_qty(int ev_qty) {
        this.ev_qty = ev_qty;
    }

    public void setEv_start_date(String ev_start_date) {
        this.ev_start_date = ev_start_date;
    }

    public void setGet_condition(int get_condition) {
        this.get_condition = get_condition;
    }

    /**
     * Overwrites the previous quantity outright with no accumulation, so calling it twice with 1
     * leaves 1, not 2.
     */
    public void setGet_qty(int get_qty) {
        this.get_qty = get_qty;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public void setImg_url1(String img_url1) {
        this.img_url1 = img_url1;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    public void setList_close_date(String list_close_date) {
        this.list_close_date = list_close_date;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    public void setList_left_text(String list_left_text) {
        this.list_left_text = list_left_text;
    }

    public void setList_merchant_id(String list_merchant_id) {
        this.list_merchant_id = list_merchant_id;
    }

    public void setList_merchant_name(String list_merchant_name) {
        this.list_merchant_name = list_merchant_name;
    }

    public void setList_right_color(String list_right_color) {
        this.list_right_color = list_right_color;
    }

    public void setList_right_text(String list_right_text) {
        this.list_right_text = list_right_text;
    }

    public void setList_start_date(String list_start_date) {
        this.list_start_date = list_start_date;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    /**
     * Like every setter here, it returns void, so calls cannot be chained.
     */
    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }

}
