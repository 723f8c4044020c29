/*
 * Forwards a dialog cancel to its owner, with mode picking the action: owner is either cancelled
 * as a Dialog or passed as a DialogFragment whose current dialog reaches onCancel.
 */
package app.ui.webdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * Mode 0 cancels the web dialog; every other mode treats owner as a DialogFragment.
 */
public final class CancelListener implements DialogInterface.OnCancelListener {
    public final int mode;
    public final View.OnCreateContextMenuListener owner;

    public CancelListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int mode) {
        this.mode = mode;
        this.owner = onCreateContextMenuListener;

    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (mode) {
            case 0:
                ((Dialog) owner).cancel();
                break;
            default:
                DialogFragment dialogFragment = (DialogFragment) owner;
                Dialog dialog2 = dialogFragment.getDialog();
                // When the fragment has no dialog, the cancel is dropped and onCancel is not
                // called.
                if (dialog2 != null) {
                    dialogFragment.onCancel(dialog2);
                    break;
                }
                break;
        }
    }
}
