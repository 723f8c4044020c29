package com.google.crypto.tink.internal;

import java.util.HashMap;

/**
 * A registry of key parsers (a) and key serializers (b), each keyed by the key type they handle.
 */
public final class p_2 {
    public final HashMap a = new HashMap();
    public final HashMap b = new HashMap();
}
