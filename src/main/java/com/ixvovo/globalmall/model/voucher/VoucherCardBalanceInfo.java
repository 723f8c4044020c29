/*
 * Holds one wallet entry of a card-balance reply: a face value, a quantity, start and end strings,
 * a wallet id and name, and a remark. Gson maps the snake_case JSON keys onto the camelCase fields
 * through @SerializedName. Every String getter turns a missing value into an empty string, so
 * callers can bind the values without null checks.
 */
package com.ixvovo.globalmall.model.voucher;

import com.google.gson.annotations.SerializedName;

public class VoucherCardBalanceInfo {

    @SerializedName("end_date")
    private String endDate;

    /**
     * A primitive int, so a value absent from the parsed data stays 0 rather than null.
     */
    @SerializedName("face_value")
    private int faceValue;

    private String remark;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("wallet_id")
    private String walletId;

    @SerializedName("wallet_name")
    private String walletName;
    /**
     * Also a primitive that defaults to 0, so getWalletQty can never return null.
     */
    @SerializedName("wallet_qty")
    private int walletQty;

    public String getEndDate() {
        return endDate == null ? "" : endDate;
    }

    public int getFaceValue() {
        return faceValue;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getStartDate() {
        return startDate == null ? "" : startDate;
    }

    public String getWalletId() {
        return walletId == null ? "" : walletId;
    }

    public String getWalletName() {
        return walletName == null ? "" : walletName;
    }

    public int getWalletQty() {
        return walletQty;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFaceValue(int faceValue) {
        this.faceValue = faceValue;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public void setWalletQty(int walletQty) {
        this.walletQty = walletQty;
    }
}
