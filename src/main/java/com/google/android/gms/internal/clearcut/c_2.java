package com.google.android.gms.internal.clearcut;

import android.database.ContentObserver;

import com.google.android.gms.internal.measurement.B1_2;

/**
 * Observer of the Google services settings provider. Kind 1 marks the settings cache given as
 * target stale on every change, so its next lookup starts from an empty cache.
 */
public final class c_2 extends ContentObserver {

    public final int kind;
    public final Object target;

    public c_2 (int kind, Object target) {
        super(null);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChange (boolean selfChange) {
        ((B1_2) this.target).a.set(true);
    }
}
