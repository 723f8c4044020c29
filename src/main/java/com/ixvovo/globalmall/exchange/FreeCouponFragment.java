/*
 * Shows the free coupons passed in as a JSON argument in a two-column grid whose order follows
 * sortType. The header subtitle reflects the current store code and sort type; tapping it opens a
 * sort dialog through FreeCouponHeaderClickListener. The dialog's result reaches
 * FreeCouponStoreListener, which changes sortType and calls updateHeader and sortAndShowCoupons
 * again. couponList itself is never reordered; each redisplay sorts a fresh copy.
 */
package com.ixvovo.globalmall.exchange;

import androidx.fragment.app.FragmentActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MixedItemAdapter;
import app.adapter.SortComparator;
import app.ui3.BaseFragment;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import holder.DirectoryHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FreeCouponFragment extends BaseFragment {
    public String defaultStoreCode;
    /**
     * Stays empty when no list argument was passed, which makes sortAndShowCoupons show the empty
     * state.
     */
    public List couponList = new ArrayList();
    /**
     * Sort type 1 is the starting order and selects SortComparator(6).
     */
    public int sortType = 1;
    public DirectoryHolder binding;
    public MixedItemAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The store code is read only together with the list; without the list key it stays null
        // until updateHeader fills it from the selected shop.
        if (getArguments() != null && getArguments().containsKey("BUNDLE_KEY_FREE_COUPON_INFO_LIST")) {
            // The type token supplies the List element type, which Gson cannot get from the raw
            // List class.
            this.couponList = (List) (new Gson()).fromJson(getArguments().getString("BUNDLE_KEY_FREE_COUPON_INFO_LIST"), (new FreeCouponListTypeToken()).getType());
            this.defaultStoreCode = getArguments().getString("BUNDLE_KEY_DEFAULT_STORE_CODE");
        }

    }

    @Override
    public final View provideContentView() {
        this.binding = DirectoryHolder.inflate(this.getLayoutInflater());
        return (ConstraintLayout) this.binding.root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        InsiderEventTracker.getInstance().trackPageView(this.hostActivity, getString(2131822272));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.pointText).setVisibility(View.GONE);
        // Runs before any sort so defaultStoreCode is filled from the selected shop when the
        // arguments had none.
        this.updateHeader();
        ConstraintLayout header = (ConstraintLayout) ((I1_2) this.binding.sortHeader).o;
        header.setClickable(true);
        // Kind 0 opens the sort dialog; kind 1, on the back-to-top button, scrolls the grid to its
        // first item.
        header.setOnClickListener(new FreeCouponHeaderClickListener(this, 0));
        ((ImageView) this.binding.backToTopButton).setOnClickListener(new FreeCouponHeaderClickListener(this, 1));
        // Two grid columns, matching the column count given to the divider decoration.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        ListDividerDecoration decoration = new ListDividerDecoration(this.hostActivity, 2);
        decoration.loadCustomDivider();
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(manager);
        ((RecyclerView) this.binding.recyclerView).addItemDecoration(decoration);
        ((RecyclerView) this.binding.recyclerView).setOnScrollChangeListener(new ScrollVisibilityListener(this, 1));
        this.adapter = new MixedItemAdapter(this.hostActivity, 3);
        this.adapter.extra = new FreeCouponStoreListener(this);
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        // First fill of the grid; it must come after the adapter is created, since
        // sortAndShowCoupons writes into it.
        this.sortAndShowCoupons();
    }

    public final void updateHeader() {
        TextView headerTitle = (TextView) ((I1_2) this.binding.sortHeader).p;
        FragmentActivity activity = this.hostActivity;
        // Only an empty code is replaced, so a code from the arguments is kept over the selected
        // shop.
        if (TextUtils.isEmpty(this.defaultStoreCode)) {
            this.defaultStoreCode = PreferenceHelper.getSelectedShop(this.hostActivity).getCode();
        }

        // The subtitle combines store code and sort type, so it must be rebuilt after sortType
        // changes, as FreeCouponStoreListener does.
        headerTitle.setText(SortDialog.buildSubtitle(activity, this.defaultStoreCode, this.sortType));
    }

    public final void sortAndShowCoupons() {
        ArrayList list = new ArrayList(this.couponList);
        // Only types 1 and 2 reorder the copy; any other value, e.g. 3, shows the coupons in
        // argument order.
        switch (this.sortType) {
            case 1:
                Collections.sort(list, new SortComparator(6));
                break;
            case 2:
                Collections.sort(list, new SortComparator(7));
        }

        // Clearing first keeps a re-sort from appending a second copy of the list.
        this.adapter.clearItems();
        this.adapter.addItems(list);
        // The back-to-top button is hidden only in the empty branch; the non-empty branch leaves
        // its visibility as it was.
        if (list.isEmpty()) {
            ((Group) this.binding.emptyGroup).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
            ((ImageView) this.binding.backToTopButton).setVisibility(View.GONE);
        } else {
            ((Group) this.binding.emptyGroup).setVisibility(View.GONE);
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
        }

    }
}
