/*
 * Captures List<FreeCouponInfo> in a Gson TypeToken so the element type survives erasure.
 */
package com.ixvovo.globalmall.exchange;

import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;

import java.util.List;

class FreeCouponListToken extends com.google.gson.reflect.TypeToken<List<FreeCouponInfo>> {
    public FreeCouponListToken() {}
}
