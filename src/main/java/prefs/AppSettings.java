package prefs;

import java.util.HashMap;
import java.util.Map;

/** Settings handed to a component when it is built. */
public final class AppSettings {
    private final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
