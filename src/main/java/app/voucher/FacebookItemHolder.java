/*
 * Row holder with a FacebookItemBinding field that the constructor leaves unset.
 */
package app.voucher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FacebookItemHolder extends RecyclerView.ViewHolder {
    public com.facebook.FacebookItemBinding adapter;

    public FacebookItemHolder(View view) {
        super(view);
    }
}
