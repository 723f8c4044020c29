/*
 * Handles two clicks for VeldeRelFragment, chosen by type: 0 opens a sort bottom sheet in mode 3,
 * and any other value scrolls the coupon grid back to its first item.
 */
package com.ixvovo.globalmall.exchange;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class VeldeRelHeaderClickListener implements View.OnClickListener {
    public final VeldeRelFragment fragment;
    /**
     * 0 for the header and 1 for the back-to-top button; every value other than 0 scrolls.
     */
    public final int type;

    public VeldeRelHeaderClickListener(VeldeRelFragment veldeRelFragment, int i) {
        this.type = i;
        this.fragment = veldeRelFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (type) {
            case 0:
                VeldeRelFragment veldeRelFragment = fragment;
                // The dialog starts from the current sort type and store code and reports back
                // through VeldeRelStoreListener.
                SortDialog sortDialog = new SortDialog(veldeRelFragment.hostActivity, 3, veldeRelFragment.sortType, veldeRelFragment.defaultStoreCode, new VeldeRelStoreListener(veldeRelFragment));
                Dialog dialog = (BottomSheetDialog) sortDialog.owner;
                // Each tap builds a new dialog, which is shown only if its owner exists and is not
                // already showing.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                    return;
                }
                return;
            default:
                // VeldeRelFragment always installs a GridLayoutManager; the null check covers a
                // list with no manager yet.
                LinearLayoutManager layoutManager = (GridLayoutManager) ((RecyclerView) fragment.binding.recyclerView).getLayoutManager();
                if (layoutManager != null) {
                    // Offset 0 aligns item 0 with the top of the list, so the scroll lands at the
                    // very start.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
                return;
        }
    }
}
