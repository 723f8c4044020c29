// Stand-in for Play measurement's event-name table (play-services-measurement-api is not served
// here): maps the public event names to the short names that measurement records.
package measurement;

public final class ParamSanitizer {
    public static final String[] namePattern = {"app_background", "app_clear_data", "app_exception", "first_open", "session_start", "user_engagement"};
    public static final String[] replacement = {"_ab", "_cd", "_ae", "_f", "_s", "_e"};

    private ParamSanitizer() {
    }

    /** The entry of {@code to} at the index where {@code from} holds {@code name}, or null. */
    public static String sanitize(String name, String[] from, String[] to) {
        for (int i = 0; i < Math.min(from.length, to.length); i++) {
            if (from[i].equals(name)) {
                return to[i];
            }
        }
        return null;
    }
}
