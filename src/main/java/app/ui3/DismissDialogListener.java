/*
 * Click listener that closes the dialog it was built with.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;

public final class DismissDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogListener(Dialog d, int i) {
        this.action = i;
        this.dialog = d;
    }

    @Override
    public final void onClick(View p0) {
        Dialog d = this.dialog;
        int i = this.action;
        // Every action value, including values outside 0 to 5, ends in dismiss() of the same
        // dialog, so the action number does not change what the user sees.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
                d.dismiss();
                break;
            case 4:
                int defaultTab = MemberHomeActivity.DEFAULT_TAB;
                d.dismiss();
                break;
            case 5:
            default:
                int defaultCode = MemberProfileActivity.DEFAULT_CODE;
                d.dismiss();
                break;
        }
    }
}
