/*
 * Adds an icon name to the shared button model and resolves it to a mipmap resource id, which is 0
 * when absent.
 */
package com.ixvovo.globalmall.model.local;

import android.content.Context;

public class Service extends WMCRMButtonModel {
    private String icon_name;

    public int getIconResources(Context context) {
        return context.getResources().getIdentifier(icon_name, "mipmap", context.getPackageName());
    }

    public String getIcon_name() {
        return icon_name;
    }
}
