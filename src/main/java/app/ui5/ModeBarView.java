package app.ui5;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The bar shown over a screen's toolbar while an action mode runs. reset empties it once the
 * mode has ended.
 */
public class ModeBarView extends LinearLayout {
    public ModeBarView(Context context) {
        super(context);
    }

    public void reset() {
        removeAllViews();
    }
}
