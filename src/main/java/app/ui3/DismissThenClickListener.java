/*
 * Click listener that closes a dialog and then passes the same click on to an optional wrapped
 * listener. Every mode value, including the default branch, runs the same two steps, so mode does
 * not change what a click does.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

public final class DismissThenClickListener implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    /**
     * May be null; then a click only dismisses the dialog.
     */
    public final View.OnClickListener listener;

    public DismissThenClickListener(Dialog d, View.OnClickListener l, int i) {
        this.mode = i;
        this.dialog = d;
        this.listener = l;
    }

    @Override
    public final void onClick(View p0) {
        // Dismissing first means the wrapped listener runs with the dialog already gone, so it can
        // open another dialog or move to another screen without this one staying on top; the
        // clicked View is forwarded unchanged.
        switch (mode) {
            case 0:
                this.dialog.dismiss();
                View.OnClickListener l = this.listener;
                if (l != null) {
                    l.onClick(p0);
                }
                break;
            case 1:
                this.dialog.dismiss();
                View.OnClickListener l1 = this.listener;
                if (l1 != null) {
                    l1.onClick(p0);
                }
                break;
            case 2:
                this.dialog.dismiss();
                View.OnClickListener l2 = this.listener;
                if (l2 != null) {
                    l2.onClick(p0);
                }
                break;
            case 3:
                this.dialog.dismiss();
                View.OnClickListener l3 = this.listener;
                if (l3 != null) {
                    l3.onClick(p0);
                }
                break;
            case 4:
                this.dialog.dismiss();
                View.OnClickListener l4 = this.listener;
                if (l4 != null) {
                    l4.onClick(p0);
                }
                break;
            case 5:
                this.dialog.dismiss();
                View.OnClickListener l5 = this.listener;
                if (l5 != null) {
                    l5.onClick(p0);
                }
                break;
            default:
                this.dialog.dismiss();
                View.OnClickListener l6 = this.listener;
                if (l6 != null) {
                    l6.onClick(p0);
                }
                break;
        }
    }
}
