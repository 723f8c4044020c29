/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * Kinds of requests the SDK sends, passed with each request.
 */
public enum t_2 {
    AMPLIFICATION,
    GDPR_SET,
    LOGGING
}
