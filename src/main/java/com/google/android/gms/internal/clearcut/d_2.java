package com.google.android.gms.internal.clearcut;

import android.content.Context;

import com.ixvovo.globalmall.MyApplication;

/** The context in which the app's service flags are looked up: the application's. */
public final class d_2 {

    public static Context g = MyApplication.appContext;

    private d_2 () {
    }
}
