/*
 * Holds the views of one card row; WalletCardAdapter.onCreateViewHolder looks them all up and
 * onBindViewHolder fills them for each card.
 */
package wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.recycler.HeaderHolder;

public final class CardViewHolder extends HeaderHolder {
    public ImageView cardLogo;
    public LinearLayout container;
    public View cardBackground;
    public TextView maskedPan;
    public TextView issuerName;
    public TextView vtokenLabel;
    public View divider;
    /**
     * Its layout text is kept in its tag when the row is created, so non-Ctbc rows can restore it
     * after a recycled row showed the Ctbc text.
     */
    public TextView bankStatusText;
    public TextView bindHintText;
    public View bindArea;
    
    public CardViewHolder(View view) {
        super(view);
    }
}
