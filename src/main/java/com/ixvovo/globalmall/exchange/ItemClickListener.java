/*
 * Handles AwardFragment clicks: kind 0 opens the sort and store sheet, and any other kind scrolls
 * the grid back to its first item.
 */
package com.ixvovo.globalmall.exchange;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final AwardFragment award;

    public ItemClickListener(AwardFragment awardFragment, int i) {
        this.kind = i;
        this.award = awardFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                AwardFragment awardFragment = this.award;
                FragmentActivity activityHost = awardFragment.hostActivity;
                StoreChangeListener storeChangeListener = new StoreChangeListener(awardFragment);
                // Sheet type 1 hides the radios for modes 5 and 6, leaving modes 1 to 4, the ones
                // updateList sorts by. The current mode is pre-checked, and a new
                // StoreChangeListener is the callback passed in.
                SortDialog sortDialog = new SortDialog(activityHost, 1, awardFragment.sortMode, awardFragment.storeCode, storeChangeListener);
                BottomSheetDialog sheetDialog = (BottomSheetDialog)sortDialog.owner;
                // The sheet is shown only if it exists and is not already on screen.
                if (sheetDialog != null && !sheetDialog.isShowing())
                    sheetDialog.show();
                return;
        }
        RecyclerView recyclerView = (RecyclerView)this.award.binding.recyclerView;
        GridLayoutManager gridLayoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
        if (gridLayoutManager != null)
            gridLayoutManager.scrollToPositionWithOffset(0, 0);
    }
}
