package app.tagservice;

/** Holds the one tag status listener of the app; null while no screen listens. */
public final class TagStatusRegistry {

    public static volatile TagStatusListener listener;

    private TagStatusRegistry() {
    }

    public static void register(TagStatusListener statusListener) {
        listener = statusListener;
    }

    public static void unregister(TagStatusListener statusListener) {
        if (listener == statusListener) {
            listener = null;
        }
    }
}
