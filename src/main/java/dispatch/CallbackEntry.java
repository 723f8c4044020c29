package dispatch;

/**
 * One library in use, by name and version, as the user agent lists it.
 */
public final class CallbackEntry {
    public final String name;
    public final String version;

    public CallbackEntry(String name, String version) {
        this.name = name;
        this.version = version;
    }
}
