/*
 * Holds one parking ticket record: setters store raw values, string getters turn null into "", and
 * the int fields sn and status default to 0 when never set. The status constants are strings while
 * status is an int, so isUnUsed converts the number to text before comparing.
 */
package com.ixvovo.globalmall.model.rifartek.parking;

import android.text.TextUtils;

public class ParkingMemberTicketInfo {

    /**
     * Status codes are kept as strings; status itself is an int, so isUnUsed compares against
     * String.valueOf(status) rather than the int.
     */
    public static final String PARKINGTICKET_STATUS_UNUSED = "0";
    public static final String PARKINGTICKET_STATUS_USED = "1";
    public static final String PARKINGTICKET_STATUS_EXPIRED = "-1";

    private String applyNote;
    private String code;
    private String endTime;
    private String imageUrl;
    private String note;
    private String redeemPlate;
    private String redeemStore;
    private String redeemTime;
    private int sn;
    private String startTime;
    /**
     * Defaults to 0 when never set, which isUnUsed reports as unused.
     */
    private int status;
    private String timeCode;
    private String title;

    public void setApplyNote(String applyNote) {
        this.applyNote = applyNote;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRedeemPlate(String redeemPlate) {
        this.redeemPlate = redeemPlate;
    }

    public void setRedeemStore(String redeemStore) {
        this.redeemStore = redeemStore;
    }

    public void setRedeemTime(String redeemTime) {
        this.redeemTime = redeemTime;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeCode(String timeCode) {
        this.timeCode = timeCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApplyNote() {
        return applyNote == null ? "" : applyNote;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getImageUrl() {
        return imageUrl == null ? "" : imageUrl;
    }

    public String getNote() {
        return note == null ? "" : note;
    }

    public String getRedeemPlate() {
        return redeemPlate == null ? "" : redeemPlate;
    }

    public String getRedeemStore() {
        return redeemStore == null ? "" : redeemStore;
    }

    public String getRedeemTime() {
        return redeemTime == null ? "" : redeemTime;
    }

    public int getSn() {
        return sn;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeCode() {
        return timeCode == null ? "" : timeCode;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * Converts status to text and compares it with the unused code, so status 0 gives "0" and
     * true, while 1 gives "1" and -1 gives "-1", both false. TextUtils.equals is null-safe, though
     * String.valueOf of an int never yields null.
     */
    public boolean isUnUsed() {
        return TextUtils.equals(PARKINGTICKET_STATUS_UNUSED, String.valueOf(status));
    }
}
