/*
 * Holds one transfer history record and turns its status, coupon type, amount, number and time
 * into display text, colors and backgrounds. Each status-based helper switches on getStatus(),
 * which maps null to an empty string, so no switch throws on a missing status. A missing or
 * unknown status leaves the resource id at 0, and each helper then returns its own fallback.
 * Status codes come from VoucherTransferStatusEnum.
 */
package com.ixvovo.globalmall.model.voucher;

import androidx.core.content.ContextCompat;

import app.ui3.AppUtils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.ixvovo.globalmall.R;

/**
 * Model : 商品券贈與紀錄資料
 */
public class VoucherTransferHistoryData {

    private int amount;
    private String couponType;
    private String status;
    private String transferNo;
    private String transferTime;

    /**
     * True only while the status is TRANSFERRING ("2"). TextUtils.equals compares the two strings
     * by content.
     */
    public boolean cancelTransfer() {
        return TextUtils.equals(getStatus(), VoucherTransferStatusEnum.TRANSFERRING);
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Formats the amount with AppUtils.numberFormat and falls back to String.valueOf if formatting
     * throws. TRANSFERRING and TRANSFERRED pick the amount_received template, while CANCELLED and
     * RECEIVED pick amount_transferred. Any other status keeps id at 0, so the bare number is
     * returned with no template.
     */
    public String getAmountText(Context context) {
        String amountString;
        try {
            amountString = AppUtils.numberFormat.format(getAmount());
        } catch (Exception e) {
            amountString = String.valueOf(getAmount());
        }
        int id = 0;
        switch (getStatus()) {
            case VoucherTransferStatusEnum.TRANSFERRING:
            case VoucherTransferStatusEnum.TRANSFERRED:
                id = R.string.app_gift_coupon_transfer_record_amount_received;
                break;
            case VoucherTransferStatusEnum.CANCELLED:
            case VoucherTransferStatusEnum.RECEIVED:
                id = R.string.app_gift_coupon_transfer_record_amount_transferred;
                break;
        }
        return id == 0 ? amountString : context.getString(id, amountString);
    }

    /**
     * Picks a cancel-button label by coupon type I, J, K or L and fills in the amount as an
     * unformatted number, unlike getAmountText. Any other type, including a missing one, gives an
     * empty string.
     */
    public String getCancelText(Context context) {
        switch (getCouponType()) {
            case "I":
                return context.getString(R.string.app_gift_coupon_transfer_record_button_cancel_seventy, String.valueOf(getAmount()));
            case "J":
                return context.getString(R.string.app_gift_coupon_transfer_record_button_cancel_eighty, String.valueOf(getAmount()));
            case "K":
                return context.getString(R.string.app_gift_coupon_transfer_record_button_cancel_ninety, String.valueOf(getAmount()));
            case "L":
                return context.getString(R.string.app_gift_coupon_transfer_record_button_cancel_introducer, String.valueOf(getAmount()));
        }
        return "";
    }

    public String getCouponType() {
        return couponType == null ? "" : couponType;
    }

    public String getStatus() {
        return status == null ? "" : status;
    }

    /**
     * CANCELLED and TRANSFERRED share one drawable. A status outside the four known codes returns
     * 0.
     */
    @DrawableRes
    public int getStatusBackground(Context context) {
        int id = 0;
        switch (getStatus()) {
            case VoucherTransferStatusEnum.TRANSFERRING:
                id = R.drawable.style_bg_transfer_status_transferring;
                break;
            case VoucherTransferStatusEnum.RECEIVED:
                id = R.drawable.style_bg_transfer_status_received;
                break;
            case VoucherTransferStatusEnum.CANCELLED:
            case VoucherTransferStatusEnum.TRANSFERRED:
                id = R.drawable.style_bg_transfer_status_transferred;
                break;
        }
        return id;
    }

    /**
     * Each of the four statuses has its own label. Any other status returns an empty string rather
     * than calling getString with 0.
     */
    public String getStatusText(Context context) {
        int id = 0;
        switch (getStatus()) {
            case VoucherTransferStatusEnum.TRANSFERRING:
                id = R.string.app_gift_coupon_transfer_record_status_transferring;
                break;
            case VoucherTransferStatusEnum.RECEIVED:
                id = R.string.app_gift_coupon_transfer_record_status_received;
                break;
            case VoucherTransferStatusEnum.CANCELLED:
                id = R.string.app_gift_coupon_transfer_record_status_cancelled;
                break;
            case VoucherTransferStatusEnum.TRANSFERRED:
                id = R.string.app_gift_coupon_transfer_record_status_transferred;
                break;
        }
        return id == 0 ? "" : context.getString(id);
    }

    /**
     * Resolves the color through ContextCompat.getColor, and CANCELLED and TRANSFERRED share one
     * color. An unknown status returns 0, which as a color int is fully transparent.
     */
    @ColorInt
    public int getStatusTextColor(Context context) {
        int id = 0;
        switch (getStatus()) {
            case VoucherTransferStatusEnum.TRANSFERRING:
                id = R.color.color_transfer_status_transferring;
                break;
            case VoucherTransferStatusEnum.RECEIVED:
                id = R.color.color_transfer_status_received;
                break;
            case VoucherTransferStatusEnum.CANCELLED:
            case VoucherTransferStatusEnum.TRANSFERRED:
                id = R.color.color_transfer_status_transferred;
                break;
        }
        return id == 0 ? 0 : ContextCompat.getColor(context, id);
    }

    public String getTransferNo() {
        return transferNo;
    }

    public String getTransferNoText(Context context) {
        return context.getString(R.string.app_gift_coupon_transfer_record_transfer_no, getTransferNo());
    }

    public String getTransferTime() {
        return transferTime == null ? "" : transferTime;
    }

    /**
     * Converts the stored time from AppUtils.compactDateTimeAltFormat to AppUtils.minuteAltFormat
     * before placing it in the datetime template. What an empty or unparsable time yields is
     * decided by AppUtils.convertDateFormat.
     */
    public String getTransferTimeText(Context context) {
        String formatTime = AppUtils.convertDateFormat(AppUtils.compactDateTimeAltFormat, AppUtils.minuteAltFormat, getTransferTime());
        return context.getString(R.string.app_gift_coupon_transfer_record_transfer_datetime, formatTime);
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransferNo(String transferNo) {
        this.transferNo = transferNo;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }
}
