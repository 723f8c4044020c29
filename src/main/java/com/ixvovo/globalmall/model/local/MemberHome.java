/*
 * Adds an icon name to the shared button model and resolves it to a mipmap resource, either as a
 * Drawable or as the raw resource id.
 */
package com.ixvovo.globalmall.model.local;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class MemberHome extends WMCRMButtonModel {
    private String icon_name;

    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(
                context,
                context.getResources().getIdentifier(
                        icon_name,
                        "mipmap",
                        context.getPackageName()
                )
        );
    }

    /**
     * Returns 0 when the package has no mipmap of that name, whereas getIcon throws in the same
     * case, so this form lets callers check before loading.
     */
    public int getIconResource(Context context) {
        return context.getResources().getIdentifier(
                icon_name,
                "mipmap",
                context.getPackageName()
        );
    }

    public String getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }
}
