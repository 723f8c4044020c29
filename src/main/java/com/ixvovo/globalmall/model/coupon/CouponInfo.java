/*
 * Holds one coupon or promotion record as plain mutable fields, each with a getter and setter,
 * grouped by prefix: cp_ and detail_coupon_ for the coupon variants labeled 01 and 02, detail_ for
 * the detail view, ev_ for pick-any offers, list_ for in-store claim listings and schedule_ for
 * the promotion itself. Every String getter turns null into an empty string, so callers may call
 * equals or isEmpty without a null check, while int fields read Java's default 0 until set.
 * Setters store their argument unchanged, and nothing here parses, validates or cross-checks
 * values: dates and counters stay as received text.
 */
package com.ixvovo.globalmall.model.coupon;

/** 折價券資料 */
public class CouponInfo {

    /** 按鈕特定狀態，顯示文字但不可點擊 */
    public static final String DETAIL_BUTTON_STATUS_DISABLED = "0";

    /** 按鈕是否可點擊 */
    private int btn_enable;
    /** 按鈕的文字 */
    private String btn_text;
    /** 折價券01合作品牌名稱 */
    private String coupon_name;
    /** 折價券01類型 */
    private String coupon_type;
    /** 折價券01領取結束日 */
    private String cp_close_date;
    /** 折價券01敘述 */
    private String cp_info;
    /** 折價券01品牌 */
    private String cp_name;
    /** 折價券01開始日 */
    private String cp_start_date;
    /** 折價券01型態 */
    private String cp_type;
    /** 折價券01目前已使用的張數 */
    private String cp_use_counter;
    /** 折價券01專用券商號 */
    private String cp_use_merchant_id;
    /** 按鈕狀態 */
    private String detail_btn_status;
    /** 顯示的文字 */
    private String detail_btn_text;
    /** 折價券領取結束日 */
    private String detail_close_date;
    /** 目前已使用的張數 */
    private String detail_counter_no;
    /** 目前已領取的張數 */
    private String detail_counter_ok;
    /** 折價券02結束日 */
    private String detail_coupon_close_date;
    /** 折價券02使用張數 */
    private String detail_coupon_counter_no;
    /** 折價券02領取張數 */
    private String detail_coupon_counter_ok;
    /** 折價券02其他敘述 */
    private String detail_coupon_info;
    /** 折價券02品牌名稱 */
    private String detail_coupon_merchant_name;
    /** 折價券02領取總張數 */
    private int detail_coupon_qty;
    /** 折價券02開始日 */
    private String detail_coupon_start_date;
    /** 折價券限領張數 */
    private int detail_get_max_qty;
    /** 折價券品牌 */
    private String detail_gift_name;
    /** 折價券型態 */
    private String detail_gift_type;
    /** 折價券名稱 */
    private String detail_gift_type_name;
    /** 折價券主視覺圖 */
    private String detail_img;
    /** 折價券敘述 */
    private String detail_info1_text;
    /** 折價券其他敘述 */
    private String detail_info2_text;
    /** 折價券品牌名稱 */
    private String detail_merchant_name;
    /** 折價券有效期間起始日 */
    private String detail_start_date;
    /** 折價券名稱 */
    private String detail_title;
    /** 任選優惠結束日期 */
    private String ev_close_date;
    /** 任選優惠文案 */
    private String ev_info;
    /** 任選優惠說明 */
    private String ev_info2;
    /** 任選品牌商號 */
    private String ev_merchant_id;
    /** 任選優惠份數 */
    private int ev_qty;
    /** 任選優惠開始日 */
    private String ev_start_date;
    /**
     * These three int fields have no null state; each reads 0 until a setter assigns it, so an
     * unset value looks the same as a real 0.
     */
    private int get_amt;
    private int get_condition;
    private int get_qty_max;
    /** 促銷活動折價券編號 */
    private String gift_id;
    /** 任選優惠列表清單圖片 */
    private String img_url1;
    /** 任選優惠列表清單圖片2 */
    private String img_url2;
    /** 到店消費領券過期日 */
    private String list_close_date;
    /** 到店消費領券頭圖 */
    private String list_img;
    /** 到店消費領券文案 */
    private String list_left_text;
    /** 到店消費指定領券商號 */
    private String list_merchant_id;
    /** 到店消費領券品牌名稱 */
    private String list_merchant_name;
    /** 到店消費領券適用期間那段文字顏色 */
    private String list_right_color;
    /** 到店消費領券適用期間 */
    private String list_right_text;
    /** 到店消費領券開始日期 */
    private String list_start_date;
    /** 到店消費領券文案 */
    private String list_title;
    /** 優惠ID */
    private String schedule_id;
    /** 優惠名稱 */
    private String schedule_name;
    /** 活動模板型態 */
    private String schedule_type;

    /**
     * Returns the raw int. Nothing here maps it to a boolean, so callers decide which values mean
     * clickable.
     */
    public int getBtn_enable() {
        return btn_enable;
    }

    /**
     * Accepts any int, including negative values, with no range check.
     */
    public void setBtn_enable(int btn_enable) {
        this.btn_enable = btn_enable;
    }

    /**
     * Null becomes "", so the label is never null but may be blank.
     */
    public String getBtn_text() {
        return btn_text == null ? "" : btn_text;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public String getCoupon_name() {
        return coupon_name == null ? "" : coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    /**
     * This date is the received text. Nothing parses it or checks that it falls after
     * cp_start_date.
     */
    public String getCp_close_date() {
        return cp_close_date == null ? "" : cp_close_date;
    }

    public void setCp_close_date(String cp_close_date) {
        this.cp_close_date = cp_close_date;
    }

    public String getCp_info() {
        return cp_info == null ? "" : cp_info;
    }

    public void setCp_info(String cp_info) {
        this.cp_info = cp_info;
    }

    public String getCp_name() {
        return cp_name == null ? "" : cp_name;
    }

    public void setCp_name(String cp_name) {
        this.cp_name = cp_name;
    }

    /**
     * Returns the start date text, or "" when unset. An empty result gives no date to compare
     * with.
     */
    public String getCp_start_date() {
        return cp_start_date == null ? "" : cp_start_date;
    }

    public void setCp_start_date(String cp_start_date) {
        this.cp_start_date = cp_start_date;
    }

    public String getCp_type() {
        return cp_type == null ? "" : cp_type;
    }

    public void setCp_type(String cp_type) {
        this.cp_type = cp_type;
    }

    /**
     * The used count is held as a String. When unset the getter returns "", and Integer.parseInt
     * throws NumberFormatException on "", so test for empty before converting.
     */
    public String getCp_use_counter() {
        return cp_use_counter == null ? "" : cp_use_counter;
    }

    public void setCp_use_counter(String cp_use_counter) {
        this.cp_use_counter = cp_use_counter;
    }

    /**
     * Returns the merchant id as text; "" means none was set, and no lookup happens here.
     */
    public String getCp_use_merchant_id() {
        return cp_use_merchant_id == null ? "" : cp_use_merchant_id;
    }

    public void setCp_use_merchant_id(String cp_use_merchant_id) {
        this.cp_use_merchant_id = cp_use_merchant_id;
    }

    /**
     * Compare this with DETAIL_BUTTON_STATUS_DISABLED ("0"). An unset status reads as "", which
     * does not equal "0", so a missing status does not count as disabled under an equals test.
     */
    public String getDetail_btn_status() {
        return detail_btn_status == null ? "" : detail_btn_status;
    }

    public void setDetail_btn_status(String detail_btn_status) {
        this.detail_btn_status = detail_btn_status;
    }

    public String getDetail_btn_text() {
        return detail_btn_text == null ? "" : detail_btn_text;
    }

    public void setDetail_btn_text(String detail_btn_text) {
        this.detail_btn_text = detail_btn_text;
    }

    /**
     * Like the other date getters, returns the stored text or "" when unset.
     */
    public String getDetail_close_date() {
        return detail_close_date == null ? "" : detail_close_date;
    }

    public void setDetail_close_date(String detail_close_date) {
        this.detail_close_date = detail_close_date;
    }

    /**
     * Both detail counters are Strings, so check for the "" fallback before converting either to a
     * number.
     */
    public String getDetail_counter_no() {
        return detail_counter_no == null ? "" : detail_counter_no;
    }

    public void setDetail_counter_no(String detail_counter_no) {
        this.detail_counter_no = detail_counter_no;
    }

    /**
     * A parsed claimed count is not compared here with detail_get_max_qty; any such check belongs
     * to the caller.
     */
    public String getDetail_counter_ok() {
        return detail_counter_ok == null ? "" : detail_counter_ok;
    }

    public void setDetail_counter_ok(String detail_counter_ok) {
        this.detail_counter_ok = detail_counter_ok;
    }

    /**
     * The date fields of coupon 02 follow the same rule: raw text, or "" when unset.
     */
    public String getDetail_coupon_close_date() {
        return detail_coupon_close_date == null ? "" : detail_coupon_close_date;
    }

    public void setDetail_coupon_close_date(String detail_coupon_close_date) {
        this.detail_coupon_close_date = detail_coupon_close_date;
    }

    /**
     * Coupon 02 counters are also Strings, while the total for that coupon (detail_coupon_qty) is
     * an int, so comparing the two needs a conversion first.
     */
    public String getDetail_coupon_counter_no() {
        return detail_coupon_counter_no == null ? "" : detail_coupon_counter_no;
    }

    public void setDetail_coupon_counter_no(String detail_coupon_counter_no) {
        this.detail_coupon_counter_no = detail_coupon_counter_no;
    }

    public String getDetail_coupon_counter_ok() {
        return detail_coupon_counter_ok == null ? "" : detail_coupon_counter_ok;
    }

    public void setDetail_coupon_counter_ok(String detail_coupon_counter_ok) {
        this.detail_coupon_counter_ok = detail_coupon_counter_ok;
    }

    public String getDetail_coupon_info() {
        return detail_coupon_info == null ? "" : detail_coupon_info;
    }

    public void setDetail_coupon_info(String detail_coupon_info) {
        this.detail_coupon_info = detail_coupon_info;
    }

    public String getDetail_coupon_merchant_name() {
        return detail_coupon_merchant_name == null ? "" : detail_coupon_merchant_name;
    }

    public void setDetail_coupon_merchant_name(String detail_coupon_merchant_name) {
        this.detail_coupon_merchant_name = detail_coupon_merchant_name;
    }

    /**
     * Quantity as an int, 0 when never set; unlike the String counters, it needs no parsing.
     */
    public int getDetail_coupon_qty() {
        return detail_coupon_qty;
    }

    public void setDetail_coupon_qty(int detail_coupon_qty) {
        this.detail_coupon_qty = detail_coupon_qty;
    }

    public String getDetail_coupon_start_date() {
        return detail_coupon_start_date == null ? "" : detail_coupon_start_date;
    }

    public void setDetail_coupon_start_date(String detail_coupon_start_date) {
        this.detail_coupon_start_date = detail_coupon_start_date;
    }

    /**
     * Claim limit as an int. An unset field also reads 0, so 0 cannot tell "no limit given" apart
     * from a limit of zero.
     */
    public int getDetail_get_max_qty() {
        return detail_get_max_qty;
    }

    public void setDetail_get_max_qty(int detail_get_max_qty) {
        this.detail_get_max_qty = detail_get_max_qty;
    }

    public String getDetail_gift_name() {
        return detail_gift_name == null ? "" : detail_gift_name;
    }

    public void setDetail_gift_name(String detail_gift_name) {
        this.detail_gift_name = detail_gift_name;
    }

    /**
     * The type is a free-form string; no constant in this class lists its allowed values.
     */
    public String getDetail_gift_type() {
        return detail_gift_type == null ? "" : detail_gift_type;
    }

    public void setDetail_gift_type(String detail_gift_type) {
        this.detail_gift_type = detail_gift_type;
    }

    public String getDetail_gift_type_name() {
        return detail_gift_type_name == null ? "" : detail_gift_type_name;
    }

    public void setDetail_gift_type_name(String detail_gift_type_name) {
        this.detail_gift_type_name = detail_gift_type_name;
    }

    /**
     * Image reference as stored text. It is "" when unset, so check for empty before trying to
     * load it.
     */
    public String getDetail_img() {
        return detail_img == null ? "" : detail_img;
    }

    public void setDetail_img(String detail_img) {
        this.detail_img = detail_img;
    }

    /**
     * Description text is returned as is, with no trimming or formatting.
     */
    public String getDetail_info1_text() {
        return detail_info1_text == null ? "" : detail_info1_text;
    }

    public void setDetail_info1_text(String detail_info1_text) {
        this.detail_info1_text = detail_info1_text;
    }

    public String getDetail_info2_text() {
        return detail_info2_text == null ? "" : detail_info2_text;
    }

    public void setDetail_info2_text(String detail_info2_text) {
        this.detail_info2_text = detail_info2_text;
    }

    public String getDetail_merchant_name() {
        return detail_merchant_name == null ? "" : detail_merchant_name;
    }

    public void setDetail_merchant_name(String detail_merchant_name) {
        this.detail_merchant_name = detail_merchant_name;
    }

    /**
     * Start of the valid period, as text. It is not checked against detail_close_date.
     */
    public String getDetail_start_date() {
        return detail_start_date == null ? "" : detail_start_date;
    }

    public void setDetail_start_date(String detail_start_date) {
        this.detail_start_date = detail_start_date;
    }

    public String getDetail_title() {
        return detail_title == null ? "" : detail_title;
    }

    public void setDetail_title(String detail_title) {
        this.detail_title = detail_title;
    }

    /**
     * The ev_ dates keep the same convention: unparsed text, "" when unset.
     */
    public String getEv_close_date() {
        return ev_close_date == null ? "" : ev_close_date;
    }

    public void setEv_close_date(String ev_close_date) {
        this.ev_close_date = ev_close_date;
    }

    public String getEv_info() {
        return ev_info == null ? "" : ev_info;
    }

    public void setEv_info(String ev_info) {
        this.ev_info = ev_info;
    }

    public String getEv_info2() {
        return ev_info2 == null ? "" : ev_info2;
    }

    public void setEv_info2(String ev_info2) {
        this.ev_info2 = ev_info2;
    }

    /**
     * Merchant id as text; "" when unset.
     */
    public String getEv_merchant_id() {
        return ev_merchant_id == null ? "" : ev_merchant_id;
    }

    public void setEv_merchant_id(String ev_merchant_id) {
        this.ev_merchant_id = ev_merchant_id;
    }

    /**
     * Number of ev_ offers as an int, 0 by default.
     */
    public int getEv_qty() {
        return ev_qty;
    }

    public void setEv_qty(int ev_qty) {
        this.ev_qty = ev_qty;
    }

    public String getEv_start_date() {
        return ev_start_date == null ? "" : ev_start_date;
    }

    public void setEv_start_date(String ev_start_date) {
        this.ev_start_date = ev_start_date;
    }

    /**
     * Plain int with no fallback logic; the value comes only from the setter below or the default
     * 0.
     */
    public int getGet_amt() {
        return get_amt;
    }

    public void setGet_amt(int get_amt) {
        this.get_amt = get_amt;
    }

    /**
     * Returned unchanged; nothing here interprets the int.
     */
    public int getGet_condition() {
        return get_condition;
    }

    public void setGet_condition(int get_condition) {
        this.get_condition = get_condition;
    }

    /**
     * This int is not compared with detail_get_max_qty anywhere here; both are independent values.
     */
    public int getGet_qty_max() {
        return get_qty_max;
    }

    public void setGet_qty_max(int get_qty_max) {
        this.get_qty_max = get_qty_max;
    }

    /**
     * The identifier is kept as text, so leading zeros survive. It is "" when unset.
     */
    public String getGift_id() {
        return gift_id == null ? "" : gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    /**
     * Image text for the ev_ list; "" when unset.
     */
    public String getImg_url1() {
        return img_url1 == null ? "" : img_url1;
    }

    public void setImg_url1(String img_url1) {
        this.img_url1 = img_url1;
    }

    /**
     * Second image, independent of img_url1; either may be empty while the other is set.
     */
    public String getImg_url2() {
        return img_url2 == null ? "" : img_url2;
    }

    public void setImg_url2(String img_url2) {
        this.img_url2 = img_url2;
    }

    /**
     * Close date of the list_ entry as raw text, "" when unset.
     */
    public String getList_close_date() {
        return list_close_date == null ? "" : list_close_date;
    }

    public void setList_close_date(String list_close_date) {
        this.list_close_date = list_close_date;
    }

    public String getList_img() {
        return list_img == null ? "" : list_img;
    }

    public void setList_img(String list_img) {
        this.list_img = list_img;
    }

    /**
     * Text for the list card, returned exactly as stored.
     */
    public String getList_left_text() {
        return list_left_text == null ? "" : list_left_text;
    }

    public void setList_left_text(String list_left_text) {
        this.list_left_text = list_left_text;
    }

    /**
     * Designated merchant id as text, with no validation.
     */
    public String getList_merchant_id() {
        return list_merchant_id == null ? "" : list_merchant_id;
    }

    public void setList_merchant_id(String list_merchant_id) {
        this.list_merchant_id = list_merchant_id;
    }

    public String getList_merchant_name() {
        return list_merchant_name == null ? "" : list_merchant_name;
    }

    public void setList_merchant_name(String list_merchant_name) {
        this.list_merchant_name = list_merchant_name;
    }

    /**
     * The color is returned as stored text; nothing parses it into a color value, and "" means
     * none was set.
     */
    public String getList_right_color() {
        return list_right_color == null ? "" : list_right_color;
    }

    public void setList_right_color(String list_right_color) {
        this.list_right_color = list_right_color;
    }

    /**
     * Text for the applicable period, kept separate from the list_ start and close dates and not
     * derived from them.
     */
    public String getList_right_text() {
        return list_right_text == null ? "" : list_right_text;
    }

    public void setList_right_text(String list_right_text) {
        this.list_right_text = list_right_text;
    }

    /**
     * Start date of the list_ entry as raw text.
     */
    public String getList_start_date() {
        return list_start_date == null ? "" : list_start_date;
    }

    public void setList_start_date(String list_start_date) {
        this.list_start_date = list_start_date;
    }

    public String getList_title() {
        return list_title == null ? "" : list_title;
    }

    public void setList_title(String list_title) {
        this.list_title = list_title;
    }

    /**
     * The schedule id is text and compared as a string, so "01" and "1" differ.
     */
    public String getSchedule_id() {
        return schedule_id == null ? "" : schedule_id;
    }

    public void setSchedule_id(String schedule_id) {
        this.schedule_id = schedule_id;
    }

    public String getSchedule_name() {
        return schedule_name == null ? "" : schedule_name;
    }

    public void setSchedule_name(String schedule_name) {
        this.schedule_name = schedule_name;
    }

    /**
     * Template type as a raw string; no constant here lists its values.
     */
    public String getSchedule_type() {
        return schedule_type == null ? "" : schedule_type;
    }

    /**
     * Stores the argument as given, null included; the getter above returns "" in place of null.
     */
    public void setSchedule_type(String schedule_type) {
        this.schedule_type = schedule_type;
    }
}
