/*
 * Recycler view holder that keeps a row's views in the c_2 field item. The constructor leaves item
 * null, so it must be set before use.
 */
package app.click;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.facebook.c_2;

public final class ShopItemHolder extends RecyclerView.ViewHolder {
    public c_2 item;

    public ShopItemHolder(View view) {
        super(view);
    }
}
