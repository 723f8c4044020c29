/*
 * Holds the voucher list groups and totals their amounts into one formatted string.
 */
package com.ixvovo.globalmall.model.voucher;

import collection.CollectionUtils;

import com.annimon.stream.Stream;

import app.ui3.AppUtils;

import com.ixvovo.globalmall.model.member.MemberResponse;

import java.util.ArrayList;
import java.util.List;

public class VoucherListResponse extends MemberResponse {

    private List<VoucherListInfo> coupon_list;

    public List<VoucherListInfo> getCouponList() {
        return coupon_list == null ? new ArrayList<>() : coupon_list;
    }

    /**
     * Parses each group's money with parseMoney, sums the ints and formats the sum through
     * AppUtils.AMOUNT_FORMAT. For example, groups holding "100" and "250" give 350, and an empty
     * group counts as 0. With no groups it returns the literal "0" without formatting.
     */
    public String getMoney() {
        if (!CollectionUtils.isEmpty(getCouponList())) {
            return AppUtils.AMOUNT_FORMAT.format(Stream.of(getCouponList())
                            .mapToInt(VoucherListResponse::parseMoney)
                            .sum()
            );

        } else {
            return "0";
        }
    }

    public static int parseMoney(VoucherListInfo info) {
        return Integer.valueOf(info.getMoney());
    }

    /** The number of coupons in one voucher list item, its sort key. */
    public static int getCouponCount(VoucherListInfo info) {
        return info.getCoupon_list2().size();
    }
}
