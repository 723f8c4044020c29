package app.cascade;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

/**
 * The state of a cascading menu: the open menu levels (SelectionNode, outermost first), the view
 * they are anchored on, and the handler on which delayed sub-menu actions are posted, keyed by
 * their menu.
 */
public class SelectionModel {
    public final Handler handler;
    public final ArrayList nodes = new ArrayList();
    /** The open levels, under the name the layout listener reads. */
    public final ArrayList entries = nodes;
    public View anchorView;
    /** True while a level is being closed on behalf of a hover, so that close is not propagated. */
    public boolean closing;

    public SelectionModel() {
        this(new Handler(Looper.getMainLooper()));
    }

    public SelectionModel(Handler handler) {
        this.handler = handler;
    }

    public boolean isShowing() {
        return this.nodes.size() > 0 && ((SelectionNode) this.nodes.get(0)).popup.isShowing();
    }

    /** Closes every level. */
    public void dismiss() {
        for (Object node : this.nodes) {
            if (((SelectionNode) node).popup.isShowing()) {
                ((SelectionNode) node).popup.dismiss();
            }
        }
        this.nodes.clear();
    }
}
