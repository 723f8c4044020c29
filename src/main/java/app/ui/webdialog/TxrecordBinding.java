package app.ui.webdialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the transaction record screen: the filter button, the group shown with the list, and
 * the record list.
 */
public final class TxrecordBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View button;
    public final Group group;
    public final RecyclerView recyclerView;

    public TxrecordBinding(ConstraintLayout root, View button, Group group, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.group = group;
        this.recyclerView = recyclerView;
    }
}
