package app.widget;

import android.app.Dialog;

/**
 * The dialog a screen has open for one purpose, if any. dismiss closes it only when it is
 * showing, so it is safe when no dialog was opened.
 */
public final class DialogRef {
    public Dialog dialog;

    public void set(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
