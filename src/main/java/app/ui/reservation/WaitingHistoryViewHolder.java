/*
 * Holder for one waiting-list row with title, date, status, price and amount text views; it has no
 * container, and the constructor assigns none of its fields.
 */
package app.ui.reservation;

import app.ui.listeners.ItemViewHolder;

import android.view.View;
import android.widget.TextView;

public final class WaitingHistoryViewHolder extends ItemViewHolder
{
    public TextView titleText;
    public TextView dateText;
    public TextView statusText;
    public TextView priceText;
    public TextView amountText;

    public WaitingHistoryViewHolder(View rootView) {
        super(rootView);
    }
}
