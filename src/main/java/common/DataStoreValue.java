package common;

/**
 * String helpers that the model classes use to build image addresses from a base URL resource
 * and a relative path.
 */
public final class DataStoreValue {
    private DataStoreValue() {
    }

    /**
     * Appends path to base as it stands; a null path is appended as "null", as in plain
     * concatenation.
     */
    public static String buildUrl(String base, String path) {
        return base + path;
    }

    /**
     * Joins the server URL header and a relative path, with no separator added.
     */
    public static String join(String header, String path) {
        return header + path;
    }
}
