package app.discount;

import android.app.Activity;
import android.view.View;

import app.ui3.AppUtils;

/**
 * Shows a one-button alert on the UI thread; the button runs the given click handler, for example
 * the logout that follows an expired session.
 */
public final class DiscountFragment implements Runnable {
    public final Activity activity;
    public final String message;
    public final View.OnClickListener listener;
    public final int kind;

    public DiscountFragment(Activity activity, String message, View.OnClickListener listener, int kind) {
        this.activity = activity;
        this.message = message;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A finishing screen cannot show a dialog.
        if (activity.isFinishing()) {
            return;
        }
        AppUtils.showMessageDialog(activity, message, listener, null);
    }
}
