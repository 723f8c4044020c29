package G5;

/**
 * A lifecycle callback a pager adapter registers for one fragment whose view is not created yet:
 * n is that fragment and o the page container that receives its view once it exists (see
 * {@link app.core.MultiDispatcher#t}).
 */
public final class o_2 {
    public final Object n;
    public final Object o;

    public o_2(Object fragment, Object container) {
        this.n = fragment;
        this.o = container;
    }
}
