/*
 * Groups the card data for one coupon type and maps that type to a title string resource and a
 * header image resource. getCard exposes only the first entry of coupon_list2. Both resource
 * lookups match the VoucherCouponTypeEnum letters and return 0 for any other code.
 */
package com.ixvovo.globalmall.model.voucher;

import collection.CollectionUtils;

import com.ixvovo.globalmall.R;

import java.util.ArrayList;
import java.util.List;

public class VoucherCardInfo {

    /**
     * coupon_type : I
     */

    private List<VoucherCardData> coupon_list2;
    private String coupon_type;

    /**
     * Returns element 0 and ignores the rest of the list. When CollectionUtils.isEmpty reports the
     * list empty, it returns a new blank VoucherCardData whose field getters give empty strings.
     */
    public VoucherCardData getCard() {
        if (!CollectionUtils.isEmpty(getCoupon_list2())) {
            return getCoupon_list2().get(0);
        } else {
            return new VoucherCardData();
        }
    }

    public List<VoucherCardData> getCoupon_list2() {
        return coupon_list2 == null ? new ArrayList<>() : coupon_list2;
    }

    public String getCoupon_type() {
        return coupon_type == null ? "" : coupon_type;
    }

    public int getTitleText() {
        // The switch reads the raw field, not the null-safe getter, so coupon_type must be set
        // before this call. For example "K" gives R.string.my_food_voucher.
        switch (coupon_type) {
            case VoucherCouponTypeEnum.GIFT:
                return R.string.my_gift_voucher;
            case VoucherCouponTypeEnum.CASH:
                return R.string.my_cash_voucher;
            case VoucherCouponTypeEnum.FOOD:
                return R.string.my_food_voucher;
            case VoucherCouponTypeEnum.FUN:
                return R.string.my_entertainment_voucher;
        }

        return 0;
    }

    public int getTopImg() {
        switch (coupon_type) {
            case VoucherCouponTypeEnum.GIFT:
                return R.mipmap.voucher_gift_img;

            case VoucherCouponTypeEnum.CASH:
                return R.mipmap.voucher_cash_img;

            case VoucherCouponTypeEnum.FOOD:
                return R.mipmap.voucher_food_img;

            case VoucherCouponTypeEnum.FUN:
                return R.mipmap.voucher_fun_img;
        }

        return 0;
    }


    public void setCoupon_list2(List<VoucherCardData> coupon_list2) {
        this.coupon_list2 = coupon_list2;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }
}
