package com.google.android.gms.internal.measurement;

/**
 * The measurement feature switch read when the app is told that attribution triggers are
 * available: whether trigger handling is compiled in. On unless the system property
 * "measurement.rb.attribution.triggers" is set to false.
 */
public final class h4_2 {
    private h4_2() {
    }

    public static boolean a() {
        return !"false".equals(System.getProperty("measurement.rb.attribution.triggers"));
    }
}
