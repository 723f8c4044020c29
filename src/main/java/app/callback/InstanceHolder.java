package app.callback;

/** Holds one instance handed in at construction; get-style providers read it from value. */
public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Object value) {
        if (value == null) {
            throw new NullPointerException("instance cannot be null");
        }
        this.value = value;
    }
}
