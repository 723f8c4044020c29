package app.media;

import java.security.MessageDigest;

/**
 * Adds an option value to the digest of a cache key.
 */
public interface MediaSourceListener {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
