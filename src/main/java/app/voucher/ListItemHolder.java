package app.voucher;

import android.view.View;

import app.callback.BaseViewHolder;
import databinding.ListItemBinding;

/**
 * View holder whose binding field stays null until assigned.
 */
public final class ListItemHolder extends BaseViewHolder {
    public ListItemBinding binding;

    public ListItemHolder(View view) {
        super(view);
    }
}
