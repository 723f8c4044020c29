/*
 * Builds list row data from one FreeCouponInfo for the free coupon list. The construction steps,
 * the colour fallback and the getter rules match the award row class field for field. The
 * constructor copies schedule and gift ids, title, image, dates, both side texts, the merchant
 * name and a parsed colour. Views read these values through getters that never return null, and
 * callers may replace any value through the setters.
 */
package com.ixvovo.globalmall.model.local.coupon;

import android.graphics.Color;

import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;

public class FreeCouponListData {

    private String giftId, scheduleId;
    private String couponImageUrl, couponTitle, startDate, endDate, imageTag, leftText, rightText;
    private int rightTextColor;

    /**
     * Copies the values at construction, so later edits to couponInfo do not reach this row. The
     * merchant name is stored as the image tag.
     */
    public FreeCouponListData(FreeCouponInfo couponInfo){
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
            // A hash is put in front of the stored hex code before parsing. For example, "00FF00"
            // is read as "#00FF00", green. When the code is missing, "#null" is produced and
            // rejected.
            rightTextColor = Color.parseColor("#" + couponInfo.getList_right_color());
        }catch (Exception e){
            // A malformed or missing code, or one Color.parseColor cannot read, yields blue, so
            // construction never fails because of the colour.
            rightTextColor = Color.BLUE;
        }
    }

    /**
     * Null becomes "". Because the setters store null unchanged, the null check is made here at
     * read time rather than in the setters.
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
     * The value is always set, by a successful parse or by the blue fallback, unless
     * setRightTextColor later replaces it with any int.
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
