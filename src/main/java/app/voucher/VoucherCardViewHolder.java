/*
 * Holds one voucher card row view for a RecyclerView; its binding is assigned after construction,
 * not by the constructor.
 */
package app.voucher;

import android.view.View;

import widget.SortDialogViews;
import androidx.recyclerview.widget.RecyclerView;

public final class VoucherCardViewHolder extends RecyclerView.ViewHolder {
    public SortDialogViews binding;

    public VoucherCardViewHolder(View view) {
        super(view);
    }
}
