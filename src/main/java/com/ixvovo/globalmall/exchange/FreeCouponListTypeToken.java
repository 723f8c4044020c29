/*
 * Gson TypeToken for List<FreeCouponInfo>, which FreeCouponFragment uses to parse its coupon
 * argument.
 */
package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;

import java.util.List;

class FreeCouponListTypeToken extends com.google.gson.reflect.TypeToken<List<FreeCouponInfo>> {
    public FreeCouponListTypeToken() {}
}
