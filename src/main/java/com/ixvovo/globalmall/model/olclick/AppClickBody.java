/*
 * Captures the member id and selected shop code from stored preferences at construction, along
 * with a page id; it has no accessors, so its fields are read only by reflection.
 */
package com.ixvovo.globalmall.model.olclick;

import android.content.Context;

import com.ixvovo.globalmall.utils.PreferenceHelper;

public class AppClickBody {
    private String member_id;
    private String page_id;
    private String merchant_id;

    public AppClickBody(Context context, String page_id) {
        this.page_id = page_id;
        this.member_id = PreferenceHelper.getMemberId(context);
        // getSelectedShop is called twice; when it returns null, merchant_id becomes an empty
        // string rather than null.
        this.merchant_id = PreferenceHelper.getSelectedShop(context) != null ? PreferenceHelper.getSelectedShop(context).getCode() : "";
    }
}
