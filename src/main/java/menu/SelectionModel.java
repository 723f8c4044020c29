package menu;

import android.view.View;

import java.util.ArrayList;

/**
 * A cascading menu: one popup per open level, all anchored on one view.
 */
public final class SelectionModel {
    public final ArrayList<SelectionNode> entries = new ArrayList<>();
    public View anchorView;

    public boolean isShowing() {
        return this.entries.size() > 0 && this.entries.get(0).popup.isShowing();
    }

    /** Closes every level. */
    public void dismiss() {
        for (SelectionNode node : this.entries) {
            if (node.popup.isShowing()) {
                node.popup.dismiss();
            }
        }
        this.entries.clear();
    }
}
