/*
 * Shows or hides a fragment's trailing icon from the list position whenever its RecyclerView
 * scrolls. The scroll offsets are ignored, and only findFirstCompletelyVisibleItemPosition
 * decides. Each branch casts the owner to its fragment type and reads that fragment's binding. For
 * AwardFragment, ItemClickListener makes the same icon scroll the grid back to item 0.
 */
package com.ixvovo.globalmall.exchange;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui3.BaseFragment;

/**
 * kind selects the owner type: 0 is AwardFragment, 1 is FreeCouponFragment, 2 is
 * VeldeRelFragment, and any other value is ExchangeFragment. An owner of a different type
 * throws ClassCastException.
 */
public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final int kind;
    public final BaseFragment owner;

    public ScrollVisibilityListener(BaseFragment fragment, int i) {
        this.kind = i;
        this.owner = fragment;
    }

    // Hides the trailing icon while the list is scrolled to its first item
    @Override
    public final void onScrollChange(View view, int i, int i1, int i2, int i3) {
        // Typed as LinearLayoutManager because GridLayoutManager extends it, so the grid branches
        // and the default branch can share this local.
        RecyclerView recyclerView;
        LinearLayoutManager layoutManager;
        Object object;
        switch (this.kind) {
            default:
                object = this.owner;
                recyclerView = (RecyclerView)((ExchangeFragment)object).binding.recyclerView;
                layoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                // A missing layout manager, or an item 0 that is only partly on screen, falls
                // through to showing the icon. For example, item 0 cut off by one pixel yields
                // another position, or -1 when no item is fully visible.
                if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ((ImageView)((ExchangeFragment)object).binding.trailingIcon).setVisibility(8);
                    return;
                }
                ((ImageView)((ExchangeFragment)object).binding.trailingIcon).setVisibility(0);
                return;
            case 2:
                object = this.owner;
                recyclerView = (RecyclerView)((VeldeRelFragment)object).binding.recyclerView;
                // Grid-based owners must use a GridLayoutManager, or this cast throws.
                layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ((ImageView)((VeldeRelFragment)object).binding.trailingIcon).setVisibility(8);
                    return;
                }
                ((ImageView)((VeldeRelFragment)object).binding.trailingIcon).setVisibility(0);
                return;
            case 1:
                object = this.owner;
                recyclerView = (RecyclerView)((FreeCouponFragment)object).binding.recyclerView;
                layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
                if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    ((ImageView)((FreeCouponFragment)object).binding.trailingIcon).setVisibility(8);
                    return;
                }
                ((ImageView)((FreeCouponFragment)object).binding.trailingIcon).setVisibility(0);
                return;
            case 0:
                // Kind 0 leaves the switch and runs the AwardFragment code below.
                break;
        }
        object = this.owner;
        recyclerView = (RecyclerView)((AwardFragment)object).binding.recyclerView;
        layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
        if (layoutManager != null && layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            ((ImageView)((AwardFragment)object).binding.trailingIcon).setVisibility(8);
            return;
        }
        ((ImageView)((AwardFragment)object).binding.trailingIcon).setVisibility(0);
    }
}
