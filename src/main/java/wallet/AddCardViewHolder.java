/*
 * Holds the title view of the add-card row, which WalletCardAdapter fills when it creates the row
 * and wires when it binds it.
 */
package wallet;

import android.view.View;
import android.widget.TextView;

import app.recycler.HeaderHolder;

public final class AddCardViewHolder extends HeaderHolder {
    public TextView title;
    
    public AddCardViewHolder(View view) {
        super(view);
    }
}
