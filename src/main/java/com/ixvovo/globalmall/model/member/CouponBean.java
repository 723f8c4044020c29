/*
 * Holds one line of a member's coupon detail: number, name, type code, type label and remaining
 * quantity. Each String getter returns "" in place of null, so the values can be shown or compared
 * without null checks; balance is a primitive int and reads 0 when never set.
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 會員票券明細
 */
public class CouponBean {
    /**
     * 票券內號
     */
    private String coupon_no;
    /**
     * 票券名稱
     */
    private String coupon_name;
    /**
     * 票券分類代號
     */
    private String coupon_type;
    /**
     * 票券分類
     * ex:連鎖店折價券、優惠券
     */
    private String coupon_type_name;
    /**
     * 數量
     */
    private int balance;

    /**
     * Returns 0 both when the balance was never set and when it is truly zero; the two cases look
     * the same to callers.
     */
    public int getBalance() {
        return balance;
    }

    public String getCoupon_name() {
        return coupon_name == null ? "" : coupon_name;
    }

    public String getCoupon_no() {
        return coupon_no == null ? "" : coupon_no;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }

    public String getCoupon_type_name() {
        return coupon_type_name == null ? "" : coupon_type_name;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public void setCoupon_no(String coupon_no) {
        this.coupon_no = coupon_no;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setCoupon_type_name(String coupon_type_name) {
        this.coupon_type_name = coupon_type_name;
    }
}
