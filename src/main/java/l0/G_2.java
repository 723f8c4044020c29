package l0;

/** One registration of a lifecycle callback with a fragment manager's dispatcher. */
public final class G_2 {
    public final G5.o_2 a;
    /** Whether the callback also hears about the fragments of child managers. */
    public final boolean b;

    public G_2(G5.o_2 callback, boolean recursive) {
        this.a = callback;
        this.b = recursive;
    }
}
