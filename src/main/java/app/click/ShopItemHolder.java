package app.click;

import app.callback.BaseViewHolder;

import android.view.View;

import com.facebook.c_2;

/**
 * Row holder; item stays null until a caller assigns it.
 */
public final class ShopItemHolder extends BaseViewHolder {
    public c_2 item;

    public ShopItemHolder(View view) {
        super(view);
    }
}
