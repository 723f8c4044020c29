/*
 * A request body carrying the member id, which is read from preferences through the given context
 * at construction.
 */
package com.ixvovo.globalmall.model.ec;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class AbandonedCartBody {
    private String member_uid;

    public AbandonedCartBody(Context context) {
        member_uid = PreferenceHelper.getMemberId(context);
    }
}
