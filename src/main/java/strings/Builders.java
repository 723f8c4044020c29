package strings;

/**
 * The string builders that the screens chain appends onto.
 */
public final class Builders {

    private Builders () {
    }

    /** A builder that starts with {@code text}. */
    public static StringBuilder newBuilder (String text) {
        return new StringBuilder(text);
    }
}
