/*
 * Holds six text views for a card-detail row; the constructor only passes the view to
 * HeaderHolder, and the fields are assigned by whoever creates it.
 */
package wallet;

import android.view.View;
import android.widget.TextView;

import app.recycler.HeaderHolder;

public final class CardInfoViewHolder extends HeaderHolder {
    public TextView cardTitle;
    public TextView cardSubtitle;
    public TextView cardIssuer;
    public TextView cardExpiry;
    public TextView cardStatus;
    public TextView cardFooter;
    
    public CardInfoViewHolder(View view) {
        super(view);
    }
}
