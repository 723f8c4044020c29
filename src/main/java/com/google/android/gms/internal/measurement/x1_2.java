package com.google.android.gms.internal.measurement;

import android.net.Uri;

/**
 * Addresses of the Google services settings provider that the measurement flags are read from:
 * one key at a time ({@link #a}) or every key under a set of prefixes ({@link #b}).
 */
public final class x1_2 {

    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private x1_2 () {
    }
}
