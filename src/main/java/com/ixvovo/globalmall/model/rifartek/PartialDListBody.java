/*
 * Request body combining the member id read from preferences with an is_valid text value supplied
 * by the caller.
 */
package com.ixvovo.globalmall.model.rifartek;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class PartialDListBody {
    private String member_uid;
    private String is_valid;

    public PartialDListBody(Context context, String is_valid) {
        member_uid = PreferenceHelper.getMemberId(context);
        this.is_valid = is_valid;
    }
}
