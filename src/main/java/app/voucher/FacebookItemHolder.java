package app.voucher;

import android.view.View;

import app.callback.BaseViewHolder;

/**
 * View holder whose c_2 adapter field stays null until assigned.
 */
public final class FacebookItemHolder extends BaseViewHolder {
    public com.facebook.c_2 adapter;

    public FacebookItemHolder(View view) {
        super(view);
    }
}
