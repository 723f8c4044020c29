package com.ixvovo.globalmall.exchange;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.DialogInterface;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixvovo.globalmall.R;

/**
 * All three types make the same call on the design_bottom_sheet view after showing. The dialog
 * must be an BottomSheetDialog, or the cast throws.
 */
public final class BottomSheetShowListener implements DialogInterface.OnShowListener {
    public final int type;

    public BottomSheetShowListener(int i) {
        this.type = i;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                BottomSheetBehavior.from(((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(3);
                return;
            case 1:
                BottomSheetBehavior.from(((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(3);
                return;
            default:
                BottomSheetBehavior.from(((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet)).setState(3);
                return;
        }
    }
}
