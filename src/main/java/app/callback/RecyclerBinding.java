package app.callback;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of a layout that holds a single list: its root and the list.
 */
public final class RecyclerBinding {

    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public RecyclerBinding (ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
