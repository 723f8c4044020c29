/*
 * Response for the offer/activity list, with one list per activity category: point vouchers in
 * list a, free gifts in list b and product gifts in list c. The a and b getters return a new empty
 * list in place of null; the c getter returns the field as it is.
 */
package com.ixvovo.globalmall.model.member;

import com.ixvovo.globalmall.model.coupon.AwardInfo;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 優惠/活動列表 Response
 */
public class CouponActivityResponse extends MemberResponse {

    /**
     * 點數抵用券資訊
     */
    private List<VeldeRelInfo> event_list_a;
    /**
     * 免費贈品資訊
     */
    private List<FreeCouponInfo> event_list_b;
    /**
     * 商品贈品資訊
     */
    private List<AwardInfo> event_list_c;

    public List<VeldeRelInfo> getEvent_list_a() {
        return event_list_a == null ? new ArrayList<>() : event_list_a;
    }

    public List<FreeCouponInfo> getEvent_list_b() {
        return event_list_b == null ? new ArrayList<>() : event_list_b;
    }

    /**
     * Unlike the a and b getters, this one returns null when the list was not set, so callers must
     * check before iterating.
     */
    public List<AwardInfo> getEvent_list_c() {
        return event_list_c;
    }


    public void setEvent_list_a(List<VeldeRelInfo> event_list_a) {
        this.event_list_a = event_list_a;
    }

    public void setEvent_list_b(List<FreeCouponInfo> event_list_b) {
        this.event_list_b = event_list_b;
    }

    public void setEvent_list_c(List<AwardInfo> event_list_c) {
        this.event_list_c = event_list_c;
    }
}
