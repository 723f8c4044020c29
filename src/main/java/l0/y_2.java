package l0;

/**
 * A fragment as the lifecycle-callback dispatch of {@link app.core.MultiDispatcher} kind 21 sees
 * it: it belongs to a fragment manager, and the fragments it hosts have a child manager whose
 * parent it is.
 */
public class y_2 {
    /** The manager this fragment was added to. */
    public final T_2 manager;
    /** The manager of the fragments this one hosts; its parent is this fragment. */
    public final T_2 children;

    public y_2(T_2 manager) {
        this.manager = manager;
        this.children = new T_2(this, manager.w);
    }

    /** The manager this fragment was added to (its parent fragment manager). */
    public T_2 B() {
        return manager;
    }
}
