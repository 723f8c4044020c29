/*
 * Maps a VeldeRelInfo record into the row model used by the point coupon list. The work happens
 * once, in the constructor: nine string fields are copied, and the right-side colour code is
 * parsed into an int with a blue fallback. After that the object holds its own state and only
 * changes through its setters. Views read the fields through getters that replace nulls with empty
 * strings. The layout and rules are the same as the award and free coupon row classes, only the
 * source type differs.
 */
package com.ixvovo.globalmall.model.local.coupon;

import android.graphics.Color;

import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;

/**
 * Row data for a point coupon list, copied from a VeldeRelInfo when constructed. Every string
 * getter returns "" when the value is null, so views can bind without checks. Later changes to the
 * VeldeRelInfo do not affect this object.
 */
public class VeldeRelListData {

    private String giftId, scheduleId;
    private String couponImageUrl, couponTitle, startDate, endDate, imageTag, leftText, rightText;
    private int rightTextColor;

    /**
     * Reads all values from veldeRelInfo in one go. A null argument throws on the first getter
     * call, before the colour step is reached.
     */
    public VeldeRelListData(VeldeRelInfo veldeRelInfo){
        scheduleId = veldeRelInfo.getSchedule_id();
        giftId = veldeRelInfo.getGift_id();
        couponTitle = veldeRelInfo.getList_title();
        couponImageUrl = veldeRelInfo.getList_img();
        startDate = veldeRelInfo.getList_start_date();
        endDate = veldeRelInfo.getList_close_date();
        leftText = veldeRelInfo.getList_left_text();
        rightText = veldeRelInfo.getList_right_text();
        imageTag = veldeRelInfo.getList_merchant_name();
        try{
            // The hex code from the record carries no hash, so one is added. For example, "0000FF"
            // becomes "#0000FF", and "CC0000FF" adds an alpha byte. A null code turns into
            // "#null", which fails.
            rightTextColor = Color.parseColor("#" + veldeRelInfo.getList_right_color());
        }catch (Exception e){
            // When the parse throws, blue is used instead, so a bad colour never prevents the row
            // from being built.
            rightTextColor = Color.BLUE;
        }
    }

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
     * Returns the colour parsed at construction or the blue fallback, unless a setter has changed
     * it since.
     */
    public int getRightTextColor(){
        return rightTextColor;
    }

    public String getScheduleId() {
            return null == scheduleId ? "" : scheduleId;
    }

    /**
     * The setters store values as given, null included. The getters above turn a stored null back
     * into "".
     */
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
