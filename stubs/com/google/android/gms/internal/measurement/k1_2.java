/*
 * Stand-in for a Play services measurement internal (an app's measurement configuration as the
 * measurement server hands it out), under the name the code uses; play-services-measurement is not
 * served here. The code only stores it, so it carries the app id and the configuration's version.
 */
package com.google.android.gms.internal.measurement;

/** An app's measurement configuration. */
public class k1_2 {
    public final String appId;
    public final long version;

    public k1_2(String appId, long version) {
        this.appId = appId;
        this.version = version;
    }
}
