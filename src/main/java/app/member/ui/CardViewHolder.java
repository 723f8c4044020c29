/*
 * View holder that adds status icon, container and thumbnail slots to HeaderHolder; the
 * constructor only passes itemView up, so these fields start null.
 */
package app.member.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.recycler.HeaderHolder;

public final class CardViewHolder extends HeaderHolder {

    public ImageView statusIcon;
    public RelativeLayout container;
    public ImageView thumbnail;

    public CardViewHolder(View itemView) {
        super(itemView);
    }
}
