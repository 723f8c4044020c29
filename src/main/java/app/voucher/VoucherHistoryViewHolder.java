package app.voucher;

import android.view.View;

import app.callback.BaseViewHolder;
import app.widget.SortDialogViews;

/**
 * The binding is assigned after construction and is null until then.
 */
public final class VoucherHistoryViewHolder extends BaseViewHolder {
    public SortDialogViews binding;

    public VoucherHistoryViewHolder(View view) {
        super(view);
    }
}
