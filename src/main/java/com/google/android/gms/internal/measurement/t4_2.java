package com.google.android.gms.internal.measurement;

/**
 * The measurement feature switch read when a session expires: whether the session refresh is on.
 * On unless the system property "measurement.session.refresh" is set to false.
 */
public final class t4_2 {
    private t4_2() {
    }

    public static boolean a() {
        return !"false".equals(System.getProperty("measurement.session.refresh"));
    }
}
