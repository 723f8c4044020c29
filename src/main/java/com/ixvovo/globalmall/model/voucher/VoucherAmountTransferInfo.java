/*
 * One transfer record, as listed under transfer_list in VoucherAmountTransferSearchResponse. Gson
 * fills the fields from snake_case JSON keys. Dates, status and URL texts stay raw strings with no
 * parsing or checks here. Every string getter returns "" for a missing value, and totalAmt is 0
 * when absent.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

public class VoucherAmountTransferInfo {

    @SerializedName(value = "coupon_type")
    private String couponType;
    /**
     * Both datetimes are kept as unparsed strings. Code that formats them must handle the "" that
     * the getters return when the value is missing.
     */
    @SerializedName(value = "create_datetime")
    private String createDatetime;
    /**
     * The field is named getUrl after the JSON key get_url, which is why its accessor reads
     * getGetUrl.
     */
    @SerializedName(value = "get_url")
    private String getUrl;
    @SerializedName(value = "get_url_text1")
    private String getUrlText1;
    @SerializedName(value = "get_url_text2")
    private String getUrlText2;
    @SerializedName(value = "status_datetime")
    private String statusDatetime;
    /**
     * Stored as a whole number. It stays 0 when the key is missing, so a zero total cannot be told
     * apart from an absent one.
     */
    @SerializedName(value = "total_amt")
    private int totalAmt;
    @SerializedName(value = "transfer_no")
    private String transferNo;
    /**
     * Kept as the raw status string; no status codes are defined or checked in this class.
     */
    @SerializedName(value = "transfer_status")
    private String transferStatus;

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCreateDatetime(String createDatetime) {
        this.createDatetime = createDatetime;
    }

    public void setGetUrl(String getUrl) {
        this.getUrl = getUrl;
    }

    public void setGetUrlText1(String getUrlText1) {
        this.getUrlText1 = getUrlText1;
    }

    public void setGetUrlText2(String getUrlText2) {
        this.getUrlText2 = getUrlText2;
    }

    public void setStatusDatetime(String statusDatetime) {
        this.statusDatetime = statusDatetime;
    }

    public void setTotalAmt(int totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public String getCreateDatetime() {
        return createDatetime == null ? "" : createDatetime;
    }

    public String getGetUrl() {
        return getUrl == null ? "" : getUrl;
    }

    public String getGetUrlText1() {
        return getUrlText1 == null ? "" : getUrlText1;
    }

    public String getGetUrlText2() {
        return getUrlText2 == null ? "" : getUrlText2;
    }

    public String getStatusDatetime() {
        return statusDatetime == null ? "" : statusDatetime;
    }

    public int getTotalAmt() {
        return totalAmt;
    }

    public String getTransferNo() {
        return transferNo == null ? "" : transferNo;
    }

    public String getTransferStatus() {
        return transferStatus == null ? "" : transferStatus;
    }

}
