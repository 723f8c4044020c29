/*
 * Handles the two buttons of a transfer bottom sheet held by an InAppDialog. Mode 0 only closes
 * the sheet. Any other mode first passes dialog.queue to the TransferCallback in dialog.extra and
 * then closes the sheet. The sheet is dismissed only when it is present and showing.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvovo.globalmall.model.local.TransferCallback;

import app.analytics.InAppDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class TransferDialogClickListener implements View.OnClickListener
{
    public final InAppDialog group;
    public final int mode;

    public TransferDialogClickListener(final InAppDialog group, final int i)
    {
        this.mode = i;
        this.group = group;
    }

    @Override
    public final void onClick(final View view)
    {
        switch (mode)
        {
            case 0:
                {
                    BottomSheetDialog bottomSheet = (BottomSheetDialog) group.source;
                    if (bottomSheet != null && bottomSheet.isShowing())
                        bottomSheet.dismiss();
                    break;
                }
            default:
                {
                    // The callback runs before dismissal, so the sheet is still open while it
                    // runs.
                    final InAppDialog dialog = group;
                    ((TransferCallback) dialog.extra).onTransfer(dialog.queue);
                    BottomSheetDialog bottomSheet = (BottomSheetDialog) dialog.source;
                    if (bottomSheet != null && bottomSheet.isShowing())
                        bottomSheet.dismiss();
                    break;
                }
        }
    }
}
