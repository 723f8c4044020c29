package app.text;

/** String helpers. */
public final class TextUtil {
    private TextUtil() {
    }

    /** first followed by second. */
    public static String concat(String first, String second) {
        return first + second;
    }
}
