/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * SDK-wide settings: the partner name given to Insider.init, and whether in-app messages may be
 * shown.
 */
public final class D_2 {

    /** The partner name the SDK was started with. */
    public static volatile String b;
    /** Whether in-app messages may be shown now (set once a session is running). */
    public static volatile boolean v;

    private D_2() {
    }
}
