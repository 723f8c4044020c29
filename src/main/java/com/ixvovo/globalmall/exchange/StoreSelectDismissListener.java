/*
 * Closes the SortDialog's bottom sheet on click without reporting anything; owner must be a
 * BottomSheetDialog, or the cast throws.
 */
package com.ixvovo.globalmall.exchange;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.view.View;

public final class StoreSelectDismissListener implements View.OnClickListener {
    public final SortDialog host;

    public StoreSelectDismissListener(SortDialog sortDialog) {
        this.host = sortDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((BottomSheetDialog) host.owner).dismiss();
    }
}
