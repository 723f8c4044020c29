/*
 * Holds one co-branded card's parking data: card and car numbers, card level, merchant id,
 * discount status, discount unit time and today's discount. canUse turns the status string into a
 * yes/no decision. The string getters return "" for null, and the int fields default to 0.
 */
package com.ixvovo.globalmall.model.member;

import android.text.TextUtils;

public class CoBrandedCard {

    private String card_nbr;
    private String car_no;
    private String card_level;
    private String card_level_name;
    private String merchant_id;
    // 1:可使用停車折扣， 0:不可使用停車折扣
    private String discount_status;
    /**
     * As an int, this reads 0 when unset, the same as a real zero.
     */
    private int discount_unit_time;
    /**
     * Defaults to 0 like the unit time, with no way to tell "not sent" from zero.
     */
    private int today_discount;

    /**
     * Returns true only for status "1". Any other value, "0" or a null status read as "", gives
     * false.
     */
    public boolean canUse() {
        return TextUtils.equals(getDiscount_status(), "1");
    }

    public String getCar_no() {
        return null == car_no ? "" : car_no;
    }

    public String getCard_level() {
        return null == card_level ? "" : card_level;
    }

    public String getCard_level_name() {
        return null == card_level_name ? "" : card_level_name;
    }

    public String getCard_nbr() {
        return null == card_nbr ? "" : card_nbr;
    }

    public String getDiscount_status() {
        return null == discount_status ? "" : discount_status;
    }

    public int getDiscount_unit_time() {
        return discount_unit_time;
    }

    public String getMerchant_id() {
        return null == merchant_id ? "" : merchant_id;
    }

    public int getToday_discount() {
        return today_discount;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }

    public void setCard_level(String card_level) {
        this.card_level = card_level;
    }

    public void setCard_level_name(String card_level_name) {
        this.card_level_name = card_level_name;
    }

    public void setCard_nbr(String card_nbr) {
        this.card_nbr = card_nbr;
    }

    public void setDiscount_status(String discount_status) {
        this.discount_status = discount_status;
    }

    public void setDiscount_unit_time(int discount_unit_time) {
        this.discount_unit_time = discount_unit_time;
    }

    public void setMerchant_id(String merchant_id) {
        this.merchant_id = merchant_id;
    }

    public void setToday_discount(int today_discount) {
        this.today_discount = today_discount;
    }

}
