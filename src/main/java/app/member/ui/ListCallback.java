package app.member.ui;

/**
 * A list callback of the given kind for its screen.
 */
public final class ListCallback {
    public final int kind;
    public final Object owner;

    public ListCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
