/*
 * Holds a single label view for a text-only row; the constructor only wraps the view.
 */
package wallet;

import android.view.View;
import android.widget.TextView;

import app.recycler.HeaderHolder;

public final class TextViewHolder extends HeaderHolder {
    public TextView label;
    
    public TextViewHolder(View view) {
        super(view);
    }
}
