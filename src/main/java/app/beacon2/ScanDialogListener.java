/*
 * Forwards a dialog button click to the ScanController with the stored activity, then dismisses
 * the dialog. Both kinds do the same steps in the same order.
 */
package app.beacon2;

import app.scan.ScanController;

import app.ui.BaseProgressActivity;

import android.content.DialogInterface;

public final class ScanDialogListener implements DialogInterface.OnClickListener {

    /**
     * Both branches are identical, so its value does not change the behaviour.
     */
    public final int kind;

    public final ScanController presenter;
    public final BaseProgressActivity view;

    public ScanDialogListener(ScanController scanController, BaseProgressActivity baseProgressActivity, int i) {
        this.kind = i;
        this.presenter = scanController;
        this.view = baseProgressActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                ScanController this$0 = presenter;
                BaseProgressActivity viewer = view;
                // The controller is called before dismiss, so it runs while the dialog is still
                // showing.
                this$0.onDialogConfirmed(viewer);
                dialogInterface.dismiss();
                return;
            }
            default: {
                ScanController this$02 = presenter;
                BaseProgressActivity viewer2 = view;
                this$02.onDialogConfirmed(viewer2);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
