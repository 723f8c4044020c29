/*
 * Describes one coupon-type group in a voucher list and derives its display values from the type
 * code: a background image, a height, a title, and history and transfer texts. The money and info
 * values come only from the first VoucherListData entry, with fallbacks when the list is empty.
 * Every type switch matches the VoucherCouponTypeEnum letters and returns 0 or "" for any other
 * code.
 */
package com.ixvovo.globalmall.model.voucher;

import collection.CollectionUtils;

import android.content.Context;

import com.ixvovo.globalmall.R;

import java.util.ArrayList;
import java.util.List;

public class VoucherListInfo {

    private List<VoucherListData> coupon_list2;
    private String coupon_type;

    /**
     * This switch reads the raw field rather than getCoupon_type(), as do the other type-based
     * methods here, so coupon_type must be set first. For example "L" yields
     * R.mipmap.icon_cash_title_bg.
     */
    public int getBackground() {
        switch (coupon_type) {
            case VoucherCouponTypeEnum.GIFT:
                return R.mipmap.icon_gift_title_bg;

            case VoucherCouponTypeEnum.CASH:
                return R.mipmap.icon_cash_title_bg;

            case VoucherCouponTypeEnum.FUN:
                return R.mipmap.icon_fun_title_bg;

            case VoucherCouponTypeEnum.FOOD:
                return R.mipmap.icon_food_title_bg;

        }

        return 0;
    }

    public List<VoucherListData> getCoupon_list2() {
        return coupon_list2 == null ? new ArrayList<>() : coupon_list2;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }

    /**
     * Returns the same string resource whatever the coupon type; the supplied Context only
     * resolves it.
     */
    public String getGuidelineText(Context activityContext) {
        return activityContext.getString(R.string.voucher_list_guildline_text);
    }

    /**
     * Cash groups get 200 and the other three known types get 128. For example "J" falls through
     * with GIFT and FOOD to 128, while an unknown code returns 0.
     */
    public int getHeight() {
        switch (coupon_type) {
            case VoucherCouponTypeEnum.GIFT:
            case VoucherCouponTypeEnum.FUN:
            case VoucherCouponTypeEnum.FOOD:
                return 128;
            case VoucherCouponTypeEnum.CASH:
                return 200;
        }
        return 0;
    }

    public String getHistoryText(Context activityContext) {
        switch (coupon_type) {
            case VoucherCouponTypeEnum.GIFT:
                return activityContext.getString(R.string.voucher_list_history_gift_button);

            case VoucherCouponTypeEnum.CASH:
                return activityContext.getString(R.string.voucher_list_history_cash_button);

            case VoucherCouponTypeEnum.FUN:
                return activityContext.getString(R.string.voucher_list_history_fun_button);

            case VoucherCouponTypeEnum.FOOD:
                return activityContext.getString(R.string.voucher_list_history_food_button);

        }
        return "";
    }

    /**
     * The size check ensures get(0) has an element to return. An empty group yields an empty
     * string rather than null.
     */
    public String getInfo() {
        if (!CollectionUtils.isEmpty(getCoupon_list2()) && getCoupon_list2().size() > 0) {
            return getCoupon_list2().get(0).getCoupon_money_info();
        } else {
            return "";
        }
    }

    /**
     * An empty group reports "0", which VoucherListResponse.parseMoney parses as 0. Otherwise the
     * method returns the first entry's coupon_money as it is.
     */
    public String getMoney() {
        if (!CollectionUtils.isEmpty(getCoupon_list2()) && getCoupon_list2().size() > 0) {
            return getCoupon_list2().get(0).getCoupon_money();
        } else {
            return "0";
        }
    }

    public int getTitleText() {
        switch (coupon_type) {
            case VoucherCouponTypeEnum.GIFT:
                return R.string.gift_voucher_name;
            case VoucherCouponTypeEnum.CASH:
                return R.string.cash_voucher_name;
            case VoucherCouponTypeEnum.FUN:
                return R.string.fun_voucher_name;
            case VoucherCouponTypeEnum.FOOD:
                return R.string.food_voucher_name;

        }
        return 0;
    }

    /**
     * Works like getHistoryText but picks the transfer button string for each type. It returns ""
     * for an unknown code.
     */
    public String getTransferText(Context activityContext) {
        switch (coupon_type) {
            case VoucherCouponTypeEnum.GIFT:
                return activityContext.getString(R.string.voucher_list_transfer_gift_button);

            case VoucherCouponTypeEnum.CASH:
                return activityContext.getString(R.string.voucher_list_transfer_cash_button);

            case VoucherCouponTypeEnum.FUN:
                return activityContext.getString(R.string.voucher_list_transfer_fun_button);

            case VoucherCouponTypeEnum.FOOD:
                return activityContext.getString(R.string.voucher_list_transfer_food_button);

        }
        return "";
    }

    public void setCoupon_list2(List<VoucherListData> coupon_list2) {
        this.coupon_list2 = coupon_list2;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }
}
