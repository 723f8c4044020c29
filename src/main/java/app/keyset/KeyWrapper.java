package app.keyset;

import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Secret key bytes held as a private copy, so that the caller's array can be wiped or reused;
 * the bytes are compared in constant time.
 */
public final class KeyWrapper {
    private final byte[] bytes;

    private KeyWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyWrapper wrap(byte[] keyBytes) {
        if (keyBytes == null) {
            throw new NullPointerException("data must be non-null");
        }
        return new KeyWrapper(Arrays.copyOf(keyBytes, keyBytes.length));
    }

    public byte[] toByteArray() {
        return Arrays.copyOf(bytes, bytes.length);
    }

    public int size() {
        return bytes.length;
    }

    public boolean equalsSecretBytes(KeyWrapper other) {
        return MessageDigest.isEqual(bytes, other.bytes);
    }
}
