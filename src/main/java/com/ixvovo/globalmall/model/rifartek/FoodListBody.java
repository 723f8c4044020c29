/*
 * Request body holding the member id read from preferences and, with the second constructor, an
 * order id.
 */
package com.ixvovo.globalmall.model.rifartek;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class FoodListBody {
    private String member_uid;
    private String order_uid;

    /**
     * Leaves order_uid null.
     */
    public FoodListBody(Context context) {
        member_uid = PreferenceHelper.getMemberId(context);
    }

    public FoodListBody(Context context, String order_uid) {
        member_uid = PreferenceHelper.getMemberId(context);
        this.order_uid = order_uid;
    }
}
