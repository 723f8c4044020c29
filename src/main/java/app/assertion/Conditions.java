package app.assertion;

/** Argument checks with the message first. */
public final class Conditions {
    private Conditions() {
    }

    /** Throws IllegalArgumentException with message when condition does not hold. */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
