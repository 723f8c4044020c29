package app.ui.webdialog;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the transaction record screen: the empty state's group with its register-a-receipt
 * button, and the record list.
 */
public final class TxrecordBinding {
    public final int kind;
    public final ConstraintLayout root;
    public final View button;
    public final Group group;
    public final RecyclerView recyclerView;
    /** The record list, the same view as {@link #recyclerView}. */
    public final RecyclerView recordList;
    /** The group shown in place of the list when there are no records, the same view as {@link #group}. */
    public final Group emptyGroup;

    public TxrecordBinding(ConstraintLayout root, View button, Group group, RecyclerView recyclerView, int kind) {
        this.kind = kind;
        this.root = root;
        this.button = button;
        this.group = group;
        this.recyclerView = recyclerView;
        this.recordList = recyclerView;
        this.emptyGroup = group;
    }
}
