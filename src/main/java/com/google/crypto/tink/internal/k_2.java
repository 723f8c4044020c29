package com.google.crypto.tink.internal;

import app.keyset.KeyTypeIdentifier;

/**
 * The registry that turns a serialized keyset key into its parsed form ({@link #b} is the one
 * instance). No key type registers its own parser in this app, so every key is kept in the
 * legacy form: its serialization as it stands.
 */
public final class k_2 {
    public static final k_2 b = new k_2();

    private k_2() {
    }

    public KeyTypeIdentifier a(KeyTypeIdentifier serialization) {
        return serialization;
    }
}
