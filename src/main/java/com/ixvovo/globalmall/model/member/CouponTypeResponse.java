/*
 * Response for the coupon category query, holding a coupon list and a gift schedule list. Neither
 * getter guards against null, and there are no setters, so nothing in this class fills the lists.
 */
package com.ixvovo.globalmall.model.member;

import com.ixvovo.globalmall.model.CouponList;
import com.ixvovo.globalmall.model.ScheduleList;

import java.util.List;

/**
 * Description 取得票券分類 Response
 */
public class CouponTypeResponse extends MemberResponse {
    /**
     * 票券
     */
    private List<CouponList> coupon_list;

    /**
     * 贈品
     */
    private List<ScheduleList> schedule_list;

    public List<CouponList> getCoupon_list() {
        return coupon_list;
    }

    public List<ScheduleList> getSchedule_list() {
        return schedule_list;
    }
}
