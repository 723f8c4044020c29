package com.google.android.gms.internal.clearcut;

/** A value that is looked up when it is first asked for. */
public interface g_2 {

    /** The value. */
    Object f ();
}
