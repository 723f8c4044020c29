/*
 * RecyclerView row holder with a PartialPickupViews binding field, which the constructor leaves
 * null until it is assigned.
 */
package app.voucher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.member.views.PartialPickupViews;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    public PartialPickupViews binding;

    public ListItemHolder(View view) {
        super(view);
    }
}
