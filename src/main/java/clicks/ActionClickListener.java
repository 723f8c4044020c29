package clicks;

import android.app.Dialog;
import android.view.View;

import app.ui4.PagerState;

/**
 * Click actions of the redeem dialog, chosen by kind: 22 closes the dialog held by the PagerState.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object receiver;

    public ActionClickListener(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = ((PagerState) receiver).dialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
