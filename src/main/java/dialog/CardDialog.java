package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog that shows a member card.
 */
public class CardDialog extends Dialog {
    public CardDialog(Context context) {
        super(context);
    }
}
