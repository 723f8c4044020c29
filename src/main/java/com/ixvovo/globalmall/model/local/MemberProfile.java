/*
 * Adds a next-icon name and a type string to the shared button model.
 */
package com.ixvovo.globalmall.model.local;

import android.content.Context;

public class MemberProfile extends WMCRMButtonModel {
    private String next_icon;
    private String type;

    public String getNext_icon() {
        return next_icon;
    }

    public String getType() {
        return type;
    }

    public void setNext_icon(String next_icon) {
        this.next_icon = next_icon;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Resolves next_icon, as there is no separate icon field, to a mipmap id in the app package.
     * The result is 0 when no such mipmap exists.
     */
    public int getIconResource(Context context) {
        return context.getResources().getIdentifier(
                next_icon,
                "mipmap",
                context.getPackageName()
        );

    }
}
