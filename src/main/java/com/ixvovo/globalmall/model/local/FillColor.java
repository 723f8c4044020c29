/*
 * Describes a color by resource name, alpha value and hex string, with plain getters and setters.
 */
package com.ixvovo.globalmall.model.local;

import android.content.Context;

public class FillColor {
    private String name;
    private float alpha;
    private String hex;

    public FillColor() {
    }

    public float getAlpha() {
        return alpha;
    }

    public String getHex() {
        return hex;
    }

    public String getName() {
        return name;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setHex(String hex) {
        this.hex = hex;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * This Context overload returns a resource id rather than the stored name, and getIdentifier
     * gives 0 when no color resource with that name exists in the app package.
     */
    public int getName(Context context) {
        return context.getResources().getIdentifier(this.name, "color", context.getPackageName());
    }
}
