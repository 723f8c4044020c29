package com.google.android.gms.internal.clearcut;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * Reads the device's Google services flags (the gservices content provider) and caches what it
 * read. A cached entry is kept per key until the provider reports a change.
 */
public final class H0_2 {

    /** The provider that holds the flags. */
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    /** Values that read as true. */
    public static final Pattern c = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    /** Values that read as false. */
    public static final Pattern d = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);
    /** Cached boolean flags by key. */
    public static HashMap<String, Boolean> g;
    /** Token of the cache: it changes whenever the cache is cleared. */
    public static Object k;

    private H0_2 () {
    }

    /** Creates the cache on first use. Callers hold the lock on this class. */
    public static void c (ContentResolver resolver) {
        if (g == null) {
            g = new HashMap<>();
            k = new Object();
        }
    }

    /** The cached value of {@code key}, or {@code fallback} when the key was never cached. */
    public static Object a (HashMap cache, String key, Object fallback) {
        synchronized (H0_2.class) {
            if (cache != null && cache.containsKey(key)) {
                Object value = cache.get(key);
                return value != null ? value : fallback;
            }
            return null;
        }
    }

    /** The provider's value of {@code key}; null when it has none or cannot be read. */
    public static String b (ContentResolver resolver, String key) {
        if (key == null) {
            return null;
        }
        try (Cursor cursor = resolver.query(a, null, null, new String[] {key}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(1);
            }
        } catch (RuntimeException e) {
            // The provider is missing on this device.
        }
        return null;
    }

    /** Caches {@code value} for {@code key} unless the cache was cleared since {@code token}. */
    public static void d (Object token, HashMap cache, String key, Object value) {
        synchronized (H0_2.class) {
            if (token == k && cache != null) {
                cache.put(key, value);
            }
        }
    }
}
