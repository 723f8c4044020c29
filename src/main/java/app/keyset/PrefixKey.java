package app.keyset;

import java.util.Arrays;

/** An output prefix as a map key: equal when the bytes are equal. */
public final class PrefixKey implements Comparable<PrefixKey> {
    private final byte[] prefix;

    public PrefixKey(byte[] prefix) {
        this.prefix = prefix == null ? new byte[0] : prefix;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PrefixKey && Arrays.equals(prefix, ((PrefixKey) other).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }

    /** Shorter prefixes first, then by unsigned byte value. */
    @Override
    public int compareTo(PrefixKey other) {
        if (prefix.length != other.prefix.length) {
            return prefix.length - other.prefix.length;
        }
        for (int i = 0; i < prefix.length; i++) {
            int a = prefix[i] & 0xff;
            int b = other.prefix[i] & 0xff;
            if (a != b) {
                return a - b;
            }
        }
        return 0;
    }
}
