/*
 * Routes a click to the MemberInvoiceActivity held as the target of a CallbackDispatcher, with the
 * integer kind picking the action. Kinds 0 and 2 close the activity. Kind 1 and every other value
 * restart scanning, but only while the panel layout is not visible.
 */
package app.member.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.adapter2.CallbackDispatcher;

import com.ixvovo.globalmall.member.MemberInvoiceActivity;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and is fixed at construction.
     */
    public final int kind;
    public final CallbackDispatcher holder;

    public ActivityClickListener(CallbackDispatcher bitmapDispatcher, int i) {
        this.kind = i;
        this.holder = bitmapDispatcher;
    }

    @Override
    public final void onClick(View view) {
        CallbackDispatcher bitmapDispatcher = this.holder;
        switch (this.kind) {
            case 0:
                ((MemberInvoiceActivity) bitmapDispatcher.target).finish();
                return;
            case 1:
                MemberInvoiceActivity memberInvoiceActivity = (MemberInvoiceActivity) bitmapDispatcher.target;
                // 0 is View.VISIBLE, so scanning restarts only while the panel is invisible or
                // gone; a click while the panel shows does nothing.
                if (((LinearLayout) memberInvoiceActivity.binding.panel).getVisibility() != 0) {
                    memberInvoiceActivity.startScanning();
                    return;
                }
                return;
            case 2:
                ((MemberInvoiceActivity) bitmapDispatcher.target).finish();
                return;
            // Any kind other than 0, 1 and 2 lands here and repeats the kind 1 behaviour.
            default:
                MemberInvoiceActivity memberInvoiceActivity2 = (MemberInvoiceActivity) bitmapDispatcher.target;
                if (((LinearLayout) memberInvoiceActivity2.binding.panel).getVisibility() != 0) {
                    memberInvoiceActivity2.startScanning();
                    return;
                }
                return;
        }
    }
}
