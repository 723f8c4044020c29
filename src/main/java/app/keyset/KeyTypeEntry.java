/*
 * Immutable record of the data kept for one key of a primitive set: each field is set once by the
 * constructor and then read directly, with no checks or derived values.
 */
package app.keyset;

import app.proto.keyformat.KeyState;
import app.proto.keyformat.PrefixKind;

/** One primitive of a primitive set, with the key it was made from and its output prefix. */
public final class KeyTypeEntry {
    public final Object fullPrimitive;
    public final Object primitive;
    /**
     * The array is kept as given, so later writes to the caller's array show through here.
     */
    public final byte[] outputPrefix;
    public final KeyState status;
    public final PrefixKind prefixType;
    public final int keyId;
    public final String keyType;
    public final KeyTypeIdentifier key;

    public KeyTypeEntry(Object fullPrimitive, Object primitive, byte[] outputPrefix, KeyState status, PrefixKind prefixType,
            int keyId, String keyType, KeyTypeIdentifier key) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.outputPrefix = outputPrefix;
        this.status = status;
        this.prefixType = prefixType;
        this.keyId = keyId;
        this.keyType = keyType;
        this.key = key;
    }
}
