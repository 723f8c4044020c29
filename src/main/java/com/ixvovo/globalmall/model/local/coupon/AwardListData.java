/*
 * Flattens one CouponInfo into row data for an award coupon list. The constructor copies each text
 * field once and turns the server colour code into an Android colour int. The getters then give
 * views non-null strings to bind. The setters let a caller overwrite any field after construction.
 */
package com.ixvovo.globalmall.model.local.coupon;

import android.graphics.Color;

import com.ixvovo.globalmall.model.coupon.CouponInfo;

public class AwardListData {

    private String giftId, scheduleId;
    private String couponImageUrl, couponTitle, startDate, endDate, imageTag, leftText, rightText;
    private int rightTextColor;

    /**
     * Reads every field from couponInfo in a single pass and keeps no reference to it. A null
     * couponInfo fails on the first getter, before any field is set.
     */
    public AwardListData(CouponInfo couponInfo){
        scheduleId = couponInfo.getSchedule_id();
        giftId = couponInfo.getGift_id();
        couponTitle = couponInfo.getList_title();
        couponImageUrl = couponInfo.getList_img();
        startDate = couponInfo.getList_start_date();
        endDate = couponInfo.getList_close_date();
        leftText = couponInfo.getList_left_text();
        rightText = couponInfo.getList_right_text();
        imageTag = couponInfo.getList_merchant_name();
        try{
            // The server value arrives without a leading hash, so one is added before parsing. For
            // example, "FF0000" becomes "#FF0000", which is red, and "80FF0000" gives the same red
            // at half alpha. A null value becomes "#null" and fails to parse.
            rightTextColor = Color.parseColor("#" + couponInfo.getList_right_color());
        }catch (Exception e){
            // Any value Color.parseColor rejects, such as an empty code or a colour name after the
            // added hash, falls back to blue rather than stopping the row from being built.
            rightTextColor = Color.BLUE;
        }
    }

    /**
     * Each string getter maps null to "", so null fields, including nulls passed to the setters,
     * reach the view as empty text.
     */
    public String getCouponImageUrl() {
        return null == couponImageUrl ? "" : couponImageUrl;
    }

    public String getCouponTitle() {
        return null == couponTitle ? "" : couponTitle;
    }

    public String getStartDate() {
        return null == startDate ? "" : startDate;
    }

    public String getEndDate() {
        return null == endDate ? "" : endDate;
    }

    public String getGiftId() {
        return null == giftId ? "" : giftId;
    }

    public String getImageTag(){
        return null == imageTag ? "" : imageTag;
    }

    public String getLeftText(){
        return null == leftText ? "" : leftText;
    }

    public String getRightText(){
        return null == rightText ? "" : rightText;
    }

    /**
     * The colour is a primitive that always holds either a parsed colour or the blue fallback, so
     * it needs no null check.
     */
    public int getRightTextColor(){
        return rightTextColor;
    }

    public String getScheduleId() {
        return null == scheduleId ? "" : scheduleId;
    }

    public void setCouponImageUrl(String couponImageUrl) {
        this.couponImageUrl = couponImageUrl;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setImageTag(String imageTag) {
        this.imageTag = imageTag;
    }

    public void setLeftText(String leftText) {
        this.leftText = leftText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
    }

    public void setRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }
}
