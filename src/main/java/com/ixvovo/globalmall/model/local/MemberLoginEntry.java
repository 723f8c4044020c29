/*
 * Button model for a login entry that adds a FillColor and an icon name. The icon name resolves to
 * a mipmap resource, either as a Drawable or as a resource id.
 */
package com.ixvovo.globalmall.model.local;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MemberLoginEntry extends WMCRMButtonModel {
    private FillColor fill_color;
    private String icon_name;

    public MemberLoginEntry() {
    }

    public FillColor getFill_color() {
        return fill_color;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public void setFill_color(FillColor fill_color) {
        this.fill_color = fill_color;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }

    public Drawable getIcon(Context context) {
        // getIdentifier yields 0 for a missing mipmap and getDrawable then throws, so
        // getIconResource suits callers that need to test whether the icon exists.
        return ContextCompat.getDrawable(context, context.getResources().getIdentifier(icon_name, "mipmap", context.getPackageName()));
    }

    public int getIconResource(Context context) {
        return context.getResources().getIdentifier(icon_name, "mipmap", context.getPackageName());
    }
}
