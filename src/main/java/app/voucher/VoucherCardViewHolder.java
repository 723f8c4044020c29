package app.voucher;

import android.view.View;

import app.binding.VoucherCardBinding;
import app.callback.BaseViewHolder;

/**
 * The binding is assigned after construction and is null until then.
 */
public final class VoucherCardViewHolder extends BaseViewHolder {
    public VoucherCardBinding binding;

    public VoucherCardViewHolder(View view) {
        super(view);
    }
}
