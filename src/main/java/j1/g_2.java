package j1;

import java.security.MessageDigest;

/**
 * A pooled message digest, handed out by {@code CalendarItemStyle} as a pool factory and reused
 * between cache-key computations.
 */
public final class g_2 {
    public final MessageDigest digest;

    public g_2(MessageDigest digest) {
        this.digest = digest;
    }
}
