package app.recycler;

import app.callback.BaseViewHolder;

import android.util.SparseArray;
import android.view.View;

public class HeaderHolder extends BaseViewHolder {

    public final View headerView;

    public HeaderHolder(View headerView) {
        super(headerView);

        new SparseArray<>();
        // A view containing a child with this id is rejected, so no holder is built for it.
        if (headerView.findViewById(2131297251) != null) {
            throw new ClassCastException();
        }
        this.headerView = headerView;
    }
}
