package app.ui.reservation;

import app.callback.BaseViewHolder;

import android.view.View;
import android.widget.TextView;

/**
 * Row views for one waiting-list entry. The constructor leaves every field null for the caller to
 * assign.
 */
public final class WaitingHistoryViewHolder extends BaseViewHolder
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
