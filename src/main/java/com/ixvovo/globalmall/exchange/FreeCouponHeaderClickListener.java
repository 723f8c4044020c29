/*
 * Handles two clicks for FreeCouponFragment, chosen by type: 0 opens a sort bottom sheet seeded
 * with the fragment's sort type and store code, and any other value scrolls the coupon grid back
 * to its first item.
 */
package com.ixvovo.globalmall.exchange;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class FreeCouponHeaderClickListener implements View.OnClickListener {

    public final int type;
    public final FreeCouponFragment fragment;

    public FreeCouponHeaderClickListener(FreeCouponFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                FreeCouponFragment freeCouponFragment = fragment;
                // Each tap builds a new dialog in mode 2, whose choice is delivered to a
                // FreeCouponStoreListener for this fragment.
                SortDialog sortDialog = new SortDialog(freeCouponFragment.hostActivity, 2, freeCouponFragment.sortType, freeCouponFragment.defaultStoreCode, new FreeCouponStoreListener(freeCouponFragment));
                Dialog dialog = (BottomSheetDialog) sortDialog.owner;
                // The sheet is shown only when the owner dialog exists and is not already visible.
                if (dialog != null && !dialog.isShowing()) {
                    dialog.show();
                    return;
                }
                return;
            default:
                LinearLayoutManager layoutManager = (GridLayoutManager) ((RecyclerView) fragment.binding.recyclerView).getLayoutManager();
                if (layoutManager != null) {
                    // Offset 0 puts item 0 flush with the top edge of the list.
                    layoutManager.scrollToPositionWithOffset(0, 0);
                }
                return;
        }
    }
}
