package app.cascade;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * The state of a cascading menu: the open menu levels (SelectionNode, outermost first) and the
 * handler on which delayed sub-menu actions are posted, keyed by their menu.
 */
public class SelectionModel {
    public final Handler handler;
    public final ArrayList nodes = new ArrayList();
    /** True while a level is being closed on behalf of a hover, so that close is not propagated. */
    public boolean closing;

    public SelectionModel() {
        this(new Handler(Looper.getMainLooper()));
    }

    public SelectionModel(Handler handler) {
        this.handler = handler;
    }
}
