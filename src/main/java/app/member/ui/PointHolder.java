package app.member.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.HeaderHolder;

/**
 * A row of the points history: month header, merchant, points, transaction details and the
 * optional bonus, counter, mobile and campaign lines. The constructor only passes the view up;
 * the view fields stay null until the adapter assigns them. animated is set once the row has
 * faded in.
 */
public final class PointHolder extends HeaderHolder {
    public boolean animated;
    public RelativeLayout container;
    public TextView dateHeaderView;
    public TextView merchantView;
    public TextView bonusPointView;
    public TextView processNameView;
    public TextView rrnView;
    public TextView transDateView;
    public TextView bonusDollarView;
    public TextView walletCloseView;
    public TextView counterView;
    public TextView mobileView;
    public TextView campaignView;

    public PointHolder(View view) {
        super(view);
    }
}
