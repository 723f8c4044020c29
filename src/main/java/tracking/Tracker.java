package tracking;

/**
 * Process-wide tracker of the tag SDK screens.
 */
public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }
}
