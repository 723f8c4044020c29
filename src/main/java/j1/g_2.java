package j1;

import java.security.MessageDigest;

/**
 * A pooled message digest, handed out by {@code CalendarItemStyle} as a pool factory and reused
 * between cache-key computations.
 */
public final class g_2 {
    public final MessageDigest digest;
    /** The same digest, under the name the key generator reads. */
    public final MessageDigest n;

    public g_2(MessageDigest digest) {
        this.digest = digest;
        this.n = digest;
    }
}
