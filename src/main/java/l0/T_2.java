package l0;

import app.core.MultiDispatcher;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A fragment manager as the lifecycle-callback dispatch sees it: its parent fragment (null for
 * the activity's own manager), its host, and its dispatcher ({@link MultiDispatcher} kind 21)
 * holding the registered callbacks.
 */
public class T_2 {

    /** What hosts a fragment manager: the host activity. */
    public static final class Host {
        public final B_2 o;

        public Host(B_2 activity) {
            this.o = activity;
        }
    }

    /** The parent fragment, null for the activity's own manager. */
    public final y_2 y;
    public final Host w;
    public final MultiDispatcher o;

    public T_2(y_2 parent, Host host) {
        this.y = parent;
        this.w = host;
        this.o = new MultiDispatcher(this);
    }

    /** The activity's own manager. */
    public T_2(B_2 activity) {
        this(null, new Host(activity));
    }

    /**
     * Registers callback; when recursive, it also hears about the fragments of child managers.
     */
    public void registerFragmentLifecycleCallbacks(G5.o_2 callback, boolean recursive) {
        ((CopyOnWriteArrayList<G_2>) o.payload).add(new G_2(callback, recursive));
    }

    /** Removes the first registration of callback. */
    public void unregisterFragmentLifecycleCallbacks(G5.o_2 callback) {
        CopyOnWriteArrayList<G_2> registrations = (CopyOnWriteArrayList<G_2>) o.payload;
        synchronized (registrations) {
            for (int i = 0; i < registrations.size(); i++) {
                if (registrations.get(i).a == callback) {
                    registrations.remove(i);
                    break;
                }
            }
        }
    }
}
