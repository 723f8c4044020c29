package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import app.insider.InsiderEventRecord;

/**
 * The form in which an analytics event listener is handed to the measurement service: it passes
 * each event on to the listener it wraps.
 */
public final class g0_2 {
    public final InsiderEventRecord listener;

    public g0_2(InsiderEventRecord listener) {
        this.listener = listener;
    }

    public void onEvent(String origin, String name, Bundle params, long timestampMillis) {
        listener.onEvent(origin, name, params, timestampMillis);
    }

    /** Identifies the wrapped listener, so the service can tell registrations apart. */
    public int id() {
        return System.identityHashCode(listener);
    }
}
