package app.change;

/** One change passed to {@link ChangeListener}s: what changed and its new value. */
public final class ChangeEvent {

    public final String key;
    public final Object value;

    public ChangeEvent(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
