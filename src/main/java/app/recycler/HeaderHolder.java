/*
 * ViewHolder that keeps the view it wraps as headerView. It throws ClassCastException when that
 * view contains a child with id 2131297251.
 */
package app.recycler;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HeaderHolder extends RecyclerView.ViewHolder {

    public final View headerView;

    public HeaderHolder(View headerView) {
        super(headerView);

        new SparseArray<>();
        if (headerView.findViewById(2131297251) != null) {
            throw new ClassCastException();
        }
        this.headerView = headerView;
    }
}
