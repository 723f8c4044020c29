package shared;

/**
 * Companion object of the tag SDK screens. The kind says which screen it belongs to; it keeps no
 * other state.
 */
public final class Companion {
    public final int kind;

    public Companion(int kind, int unused) {
        this.kind = kind;
    }
}
