/*
 * Runnable that shows AppUtils' alert dialog on the given activity with the stored message; mode 0
 * and every other mode do the same thing.
 */
package app.ui3;

import android.app.Activity;

public final class ShowPopupRunnable implements Runnable {
    public final Activity activity;
    public final String message;
    public final int mode;

    public ShowPopupRunnable(Activity a, String m, int i) {
        this.mode = i;
        this.activity = a;
        this.message = m;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                AppUtils.showAlertDialog(this.activity, this.message, null, null);
                break;
            default:
                AppUtils.showAlertDialog(this.activity, this.message, null, null);
                break;
        }
    }
}
