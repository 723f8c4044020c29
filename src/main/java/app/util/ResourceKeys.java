package app.util;

/**
 * Builds the names of resources looked up at run time, such as the string that explains a
 * server's response code.
 */
public final class ResourceKeys {
    private ResourceKeys() {
    }

    /** The prefix followed directly by the key, e.g. "utkrescode" and "0001" give "utkrescode0001". */
    public static String compose(String prefix, Object key) {
        return prefix + key;
    }
}
