package com.google.android.gms.internal.measurement;

/**
 * Raised when the Google services settings provider cannot be queried.
 */
public final class D1_2 extends Exception {

    public D1_2 (String message) {
        super(message);
    }
}
