package format;

/**
 * Small string joins used when building log messages.
 */
public final class Strings {

    private Strings () {
    }

    /** {@code first} followed by {@code second}; a null part is written as "null". */
    public static String concat (String first, String second) {
        return first + second;
    }
}
