package app.member.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.HeaderHolder;

/**
 * The constructor leaves all four view fields null. They must be assigned before use.
 */
public final class WalletCardViewHolder extends HeaderHolder {
    public TextView countText;
    public TextView detailText;
    public TextView subtitleText;
    public RelativeLayout rootLayout;

    public WalletCardViewHolder(View view) {
        super(view);
    }
}
