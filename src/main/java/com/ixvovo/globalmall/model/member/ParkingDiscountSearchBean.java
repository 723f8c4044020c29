/*
 * Holds one car entry from a parking discount query: car type, discount status, time, type, member
 * points, offset units and today's discount. Integer fields default to 0, and string getters
 * return an empty string for null.
 */
package com.ixvovo.globalmall.model.member;

import android.text.TextUtils;

public class ParkingDiscountSearchBean {

    private String car_type;

    private String discount_status;

    private int discount_time;

    /**
     * Numeric type code, unlike the string discount_status; no mapping to a meaning is done here.
     */
    private int discount_type;

    private int member_point;

    /**
     * Stored as received; this class does no calculation between points and time.
     */
    private int offset_unit_point;

    private int offset_unit_time;

    private int today_discount;

    public String getCar_type() {
        return car_type == null ? "" : car_type;
    }

    /**
     * True only when discount_status is exactly "1"; null first becomes an empty string, so null,
     * "0", an empty string or " 1" all give false.
     */
    public boolean getDiscountStatusBoolean() {

        return TextUtils.equals("1", getDiscount_status());
    }

    public String getDiscount_status() {
        return discount_status == null ? "" : discount_status;
    }

    public int getDiscount_time() {
        return discount_time;
    }

    public int getDiscount_type() {
        return discount_type;
    }

    public int getMember_point() {
        return member_point;
    }

    public int getOffset_unit_point() {
        return offset_unit_point;
    }

    public int getOffset_unit_time() {
        return offset_unit_time;
    }

    public int getToday_discount() {
        return today_discount;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public void setDiscount_status(String discount_status) {
        this.discount_status = discount_status;
    }

    public void setDiscount_time(int discount_time) {
        this.discount_time = discount_time;
    }

    public void setDiscount_type(int discount_type) {
        this.discount_type = discount_type;
    }

    public void setMember_point(int member_point) {
        this.member_point = member_point;
    }

    public void setOffset_unit_point(int offset_unit_point) {
        this.offset_unit_point = offset_unit_point;
    }

    public void setOffset_unit_time(int offset_unit_time) {
        this.offset_unit_time = offset_unit_time;
    }

    public void setToday_discount(int today_discount) {
        this.today_discount = today_discount;
    }
}
