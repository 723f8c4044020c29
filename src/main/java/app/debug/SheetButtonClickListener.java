package app.debug;

import app.callback.ActionDispatcher;
import app.fragment.DialogHostFragment;
import app.sheet.SheetDialog;
import app.ui3.BaseActivity;

import android.app.Dialog;
import android.view.View;

import com.google.android.gms.internal.measurement.I1_2;

/**
 * Buttons on the app info sheet. Action 0 swaps to the list sheet; any other value only closes the
 * info sheet.
 */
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
                // Without a host there is nothing to act on, so the click is ignored.
                if (actionDispatcher != null) {
                    BaseActivity baseActivity = (BaseActivity) actionDispatcher.target;
                    DialogHostFragment menuSheet = baseActivity.menuSheet;
                    Dialog dialog = menuSheet.dialog;
                    if (dialog instanceof SheetDialog) {
                        SheetDialog sheetDialog = (SheetDialog) dialog;
                        // The behaviour is created first, so reading it cannot hit null.
                        if (sheetDialog.behavior == null) {
                            sheetDialog.initBehavior();
                        }
                        boolean z = sheetDialog.behavior.I;
                    }
                    // The menu sheet is dismissed before the list sheet is shown, so two sheets
                    // are never open together.
                    menuSheet.dismissInternal(false, false);
                    I1_2 listHolder = baseActivity.listHolder;
                    // Show is skipped when the sheet is already visible.
                    if (!((SheetDialog) listHolder.p).isShowing()) {
                        ((SheetDialog) listHolder.p).show();
                        return;
                    }
                    return;
                }
                return;
            default:
                AppInfoDialogFragment appInfoDialogFragment2 = this.sheet;
                ActionDispatcher actionDispatcher2 = appInfoDialogFragment2.hostRef;
                if (actionDispatcher2 != null) {
                    BaseActivity baseActivity2 = (BaseActivity) actionDispatcher2.target;
                    DialogHostFragment menuSheet2 = baseActivity2.menuSheet;
                    Dialog dialog2 = menuSheet2.dialog;
                    if (dialog2 instanceof SheetDialog) {
                        SheetDialog sheetDialog2 = (SheetDialog) dialog2;
                        if (sheetDialog2.behavior == null) {
                            sheetDialog2.initBehavior();
                        }
                        boolean z2 = sheetDialog2.behavior.I;
                    }
                    menuSheet2.dismissInternal(false, false);
                    return;
                }
                return;
        }
    }
}
