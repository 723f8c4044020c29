package sheets;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener of a bottom sheet held in a {@link com.facebook.c_2}, whose field o is the
 * sheet's dialog. Kind 0 closes the sheet if it is showing.
 */
public final class SheetClickListener implements View.OnClickListener {

    public final com.facebook.c_2 sheet;
    public final int kind;

    public SheetClickListener (com.facebook.c_2 sheet, int kind) {
        this.sheet = sheet;
        this.kind = kind;
    }

    @Override
    public void onClick (View view) {
        Dialog dialog = (Dialog) this.sheet.o;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
