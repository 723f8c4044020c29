package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;

import java.util.List;

/**
 * Fixes List<FreeCouponInfo> as the superclass type argument, so it can be read at runtime.
 */
class FreeCouponListToken extends U4.a_2<List<FreeCouponInfo>> {
    public FreeCouponListToken() {}
}
