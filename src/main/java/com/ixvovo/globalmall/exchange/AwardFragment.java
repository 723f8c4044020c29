/*
 * Shows one award list from an exchange page as a two-column grid, re-sorted by the chosen sort
 * mode and labelled in its header with the store and sort. onCreate reads the list and store code
 * from arguments, provideContentView inflates the binding, and onViewCreated wires the header, the
 * scroll-to-top icon and the adapter before the first updateList. ExchangeCallback2 later replaces
 * awardInfo and storeCode directly and calls updateTitle then updateList. StoreChangeListener
 * feeds sort and store picks from the sort sheet back in. sortMode starts at 1, so the first fill
 * sorts with SortComparator(2).
 */
package com.ixvovo.globalmall.exchange;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.coupon.AwardInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.adapter.MixedItemAdapter;
import app.adapter.SortComparator;
import app.ui3.BaseFragment;
import holder.DirectoryHolder;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;

public class AwardFragment extends BaseFragment {
    public MixedItemAdapter adapter;
    public DirectoryHolder binding;
    /**
     * Null until onCreate finds arguments; updateList reads its list directly, so it must be set
     * before the view is created or refreshed.
     */
    public AwardInfo awardInfo;
    public String storeCode;
    /**
     * Modes 1 to 4 map to comparator kinds 2 to 5 in updateList, and any other value keeps the
     * given order; the value is also passed to the sort sheet to pre-check an option.
     */
    public int sortMode = 1;

    @Override
    public final void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        ((TextView)this.binding.emptyText).setVisibility(8);
        // The title needs binding and hostActivity, so it runs after super. The header row set up
        // next opens the sort sheet (ItemClickListener kind 0), and the trailing icon scrolls back
        // to the top (kind 1).
        updateTitle();
        ((ConstraintLayout)((I1_2)this.binding.headerBinding).o).setClickable(true);
        ((ConstraintLayout)((I1_2)this.binding.headerBinding).o).setOnClickListener(new ItemClickListener(this, 0));
        ((ImageView)this.binding.trailingIcon).setOnClickListener(new ItemClickListener(this, 1));
        // Two spans per row, and the divider decoration is built for the same column count. The
        // scroll listener gets kind 0, which casts its owner back to AwardFragment.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        ListDividerDecoration listDividerDecoration = new ListDividerDecoration(this.hostActivity, 2);
        listDividerDecoration.loadCustomDivider();
        ((RecyclerView)this.binding.recyclerView).setLayoutManager(gridLayoutManager);
        ((RecyclerView)this.binding.recyclerView).addItemDecoration(listDividerDecoration);
        ((RecyclerView)this.binding.recyclerView).setOnScrollChangeListener(new ScrollVisibilityListener(this, 0));
        // The adapter is stored before updateList, which clears and refills it; its extra is a
        // StoreChangeListener tied to this fragment.
        MixedItemAdapter mixedItemAdapter = new MixedItemAdapter(this.hostActivity, 2);
        this.adapter = mixedItemAdapter;
        mixedItemAdapter.extra = new StoreChangeListener(this);
        ((RecyclerView)this.binding.recyclerView).setAdapter(mixedItemAdapter);
        updateList();
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        if (getArguments() != null) {
            // The award list arrives as JSON under BUNDLE_KEY_AWARD_INFO and is rebuilt with Gson;
            // the store code may be absent, in which case updateTitle falls back to the selected
            // shop.
            this.awardInfo = (AwardInfo)(new Gson()).fromJson(getArguments().getString("BUNDLE_KEY_AWARD_INFO"), AwardInfo.class);
            this.storeCode = getArguments().getString("BUNDLE_KEY_DEFAULT_STORE_CODE");
        }
    }

    @Override
    public final View provideContentView() {
        // binding is assigned here and read by onViewCreated, the click and scroll listeners and
        // updateList, so it must be inflated before any of them run.
        this.binding = DirectoryHolder.inflate(requireContext());
        return (ConstraintLayout)this.binding.root;
    }

    public final void updateList() {
        // Sorting a copy leaves awardInfo's list in its given order, and since Collections.sort is
        // stable, ties keep that order whatever mode was used before.
        ArrayList arrayList = new ArrayList(this.awardInfo.getList_type());
        // Example: sortMode 3 sorts with SortComparator(4); modes 5 and 6, which the subtitle
        // labels also cover, fall through unsorted.
        switch (this.sortMode) {
            case 4:
                Collections.sort(arrayList, new SortComparator(5));
                break;
            case 3:
                Collections.sort(arrayList, new SortComparator(4));
                break;
            case 2:
                Collections.sort(arrayList, new SortComparator(3));
                break;
            case 1:
                Collections.sort(arrayList, new SortComparator(2));
                break;
        }
        this.adapter.clear();
        this.adapter.setItems(arrayList);
        // An empty list swaps in the empty group and hides the trailing icon; a non-empty list
        // leaves the icon to the scroll listener.
        if (arrayList.isEmpty()) {
            ((Group)this.binding.emptyGroup).setVisibility(0);
            ((RecyclerView)this.binding.recyclerView).setVisibility(8);
            ((ImageView)this.binding.trailingIcon).setVisibility(8);
            return;
        }
        ((Group)this.binding.emptyGroup).setVisibility(8);
        ((RecyclerView)this.binding.recyclerView).setVisibility(0);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Starts as "" so the page view is still tracked, with an empty name, when no award info
        // was parsed.
        String str = "";
        AwardInfo awardInfo = this.awardInfo;
        if (awardInfo != null)
            str = awardInfo.getList_name();
        InsiderEventTracker.getInstance().trackPageView(this.hostActivity, str);
    }

    public final void updateTitle() {
        TextView textView = (TextView)((I1_2)this.binding.headerBinding).p;
        FragmentActivity activityHost = this.hostActivity;
        // Fall back to the currently selected shop when no store code is set
        if (TextUtils.isEmpty(this.storeCode))
            this.storeCode = PreferenceHelper.getSelectedShop(this.hostActivity).getCode();
        // The fallback above is saved into storeCode, so StoreChangeListener later compares a
        // picked store against a filled-in code.
        textView.setText(SortDialog.buildSubtitle(activityHost, this.storeCode, this.sortMode));
    }
}
