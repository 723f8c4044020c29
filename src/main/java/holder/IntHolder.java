package holder;

/**
 * A mutable int that callbacks share, e.g. the id of a queued request.
 */
public final class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
