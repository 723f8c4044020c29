/*
 * Stand-in for com.google.firebase.crashlytics.internal.common.CommonUtils of Firebase
 * Crashlytics, which no registry here serves, with only the members that the app's code uses.
 */
package com.google.firebase.crashlytics.internal.common;

import android.content.Context;

/** Small helpers of the crash reporter. */
public class CommonUtils {

    /**
     * The id of the resource of the given name and type in the app's resource package, or 0 when
     * there is none.
     */
    public static int getResourcesIdentifier (Context context, String key, String resourceType) {
        return context.getResources().getIdentifier(key, resourceType, context.getPackageName());
    }
}
