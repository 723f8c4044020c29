/*
 * Handles the two buttons of AppInfoDialogFragment. Both actions do nothing unless the sheet has a
 * hostRef. Otherwise they reach the host BaseActivity through the dispatcher's target and dismiss
 * that activity's menuSheet. Action 0 then shows the activity's list sheet if it is not already on
 * screen, while any other action only dismisses.
 */
package app.debug;

import app.callback.ActionDispatcher;
import app.debug.AppInfoDialogFragment;
import app.ui3.BaseActivity;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SheetButtonClickListener implements View.OnClickListener {

    public final int action;
    public final AppInfoDialogFragment sheet;

    public SheetButtonClickListener(AppInfoDialogFragment appInfoDialogFragment, int action) {
        this.action = action;
        this.sheet = appInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppInfoDialogFragment appInfoDialogFragment = this.sheet;
                ActionDispatcher actionDispatcher = appInfoDialogFragment.hostRef;
                if (actionDispatcher != null) {
                    BaseActivity baseActivity = (BaseActivity) actionDispatcher.target;
                    // The sheet dismissed is the host activity's menuSheet, which is not
                    // necessarily the sheet this listener was built with.
                    AppInfoDialogFragment menuSheet = baseActivity.menuSheet;
                    Dialog dialog = menuSheet.getDialog();
                    if (dialog instanceof BottomSheetDialog) {
                        BottomSheetDialog sheetDialog = (BottomSheetDialog) dialog;
                        // getBehavior creates the behaviour first, so reading it cannot hit null.
                        boolean z = sheetDialog.getBehavior().isHideable();
                    }
                    menuSheet.dismiss();
                    I1_2 listHolder = baseActivity.listHolder;
                    // Checking isShowing first keeps show from being called on a dialog that is
                    // already on screen.
                    if (!((BottomSheetDialog) listHolder.p).isShowing()) {
                        ((BottomSheetDialog) listHolder.p).show();
                        return;
                    }
                    return;
                }
                return;
            // Action 1, or any value other than 0, closes the menu without opening the list sheet.
            default:
                AppInfoDialogFragment appInfoDialogFragment2 = this.sheet;
                ActionDispatcher actionDispatcher2 = appInfoDialogFragment2.hostRef;
                if (actionDispatcher2 != null) {
                    BaseActivity baseActivity2 = (BaseActivity) actionDispatcher2.target;
                    AppInfoDialogFragment menuSheet2 = baseActivity2.menuSheet;
                    Dialog dialog2 = menuSheet2.getDialog();
                    if (dialog2 instanceof BottomSheetDialog) {
                        BottomSheetDialog sheetDialog2 = (BottomSheetDialog) dialog2;
                        boolean z2 = sheetDialog2.getBehavior().isHideable();
                    }
                    menuSheet2.dismiss();
                    return;
                }
                return;
        }
    }
}
