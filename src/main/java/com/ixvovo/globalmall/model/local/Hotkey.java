/*
 * Adds a feature icon name and a hotkey id to the shared button model, and resolves the icon name
 * to a mipmap drawable in the app's own package.
 */
package com.ixvovo.globalmall.model.local;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class Hotkey extends WMCRMButtonModel {
    private String feature_image_icon_name;
    private String hotkey_id;

    public String getFeature_image_icon_name() {
        if (feature_image_icon_name == null) return "";
        return feature_image_icon_name;
    }

    public String getHotkey_id() {
        if (hotkey_id == null) return "";
        return hotkey_id;
    }

    /**
     * Reads the raw field, not the empty-string getter. If no mipmap matches, getIdentifier
     * returns 0 and ContextCompat.getDrawable throws Resources.NotFoundException.
     */
    public Drawable getIcon(Context context) {
        return ContextCompat.getDrawable(
                context,
                context.getResources().getIdentifier(
                        feature_image_icon_name,
                        "mipmap",
                        context.getPackageName()
                )
        );
    }
}
