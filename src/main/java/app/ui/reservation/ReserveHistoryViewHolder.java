/*
 * Holder for one reservation-history row, keeping a container plus title, date, status and price
 * text views; the constructor assigns none of them.
 */
package app.ui.reservation;

import app.ui.listeners.ItemViewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReserveHistoryViewHolder extends ItemViewHolder
{
    public ConstraintLayout container;
    public TextView titleText;
    public TextView dateText;
    public TextView statusText;
    public TextView priceText;

    public ReserveHistoryViewHolder(View rootView) {
        super(rootView);
    }
}
