package app.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * The measurement settings, each with its default value.
 */
public final class ConsentConfig {

    /** How long a session lasts without activity, in milliseconds (default 30 minutes). */
    public static final String SESSION_TIMEOUT = "session_timeout";

    private final Map<String, Long> values = new HashMap<>();

    public ConsentConfig () {
        this.values.put(SESSION_TIMEOUT, 1800000L);
    }

    /** The value of {@code key} (the same for every app id); 0 for an unknown key. */
    public long getLong (String appId, String key) {
        Long value = this.values.get(key);
        return value == null ? 0L : value;
    }
}
