/*
 * Stand-in for an internal class of the Insider marketing SDK (com.useinsider.insider, here
 * under com.pelteno.insider), kept under the obfuscated name the code uses; no registry here
 * serves the SDK.
 */
package com.pelteno.insider;

/**
 * Marks SDK objects that run on the SDK's own executor rather than the main thread.
 */
public interface i_2 {
}
