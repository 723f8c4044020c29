/*
 * Shows the coupons from the point coupon list argument in a two-column grid, with a colored
 * my-point line above it. It works like FreeCouponFragment: the header click opens a sort dialog
 * in mode 3, and VeldeRelStoreListener applies the result by changing sortType and calling
 * updateHeader and sortAndShowCoupons. Each redisplay sorts a copy of veldeRelList. showMyPoint
 * builds the point line from a label string and myPoint.
 */
package com.ixvovo.globalmall.exchange;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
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

public class VeldeRelFragment extends BaseFragment {
    public String defaultStoreCode;
    /**
     * Never null after onCreate: it starts as a resource string, and getString with a default
     * falls back to that string for a missing or null argument.
     */
    public String myPoint;
    public List veldeRelList = new ArrayList();
    public int sortType = 1;
    public DirectoryHolder binding;
    public MixedItemAdapter adapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the argument check so a fragment without arguments still has a value for
        // showMyPoint.
        this.myPoint = getString(2131822123);
        if (getArguments() != null) {
            // The store code is read only with the list, as in FreeCouponFragment; without it
            // updateHeader falls back to the selected shop.
            if (getArguments().containsKey("BUNDLE_KEY_POINT_COUPON_INFO_LIST")) {
                java.lang.reflect.Type listType = (new VeldeRelListTypeToken()).getType();
                this.veldeRelList = (List) (new Gson()).fromJson(getArguments().getString("BUNDLE_KEY_POINT_COUPON_INFO_LIST"), listType);
                this.defaultStoreCode = getArguments().getString("BUNDLE_KEY_DEFAULT_STORE_CODE");
            }

            // Read outside the list check, so a point value applies even when no list was passed.
            this.myPoint = getArguments().getString("BUNDLE_KEY_POINT_COUPON_MY_POINT", getString(2131822123));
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
        InsiderEventTracker.getInstance().trackPageView(this.hostActivity, getString(2131822303));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) this.binding.pointText).setVisibility(View.VISIBLE);
        // updateHeader and showMyPoint run before the adapter exists, since they touch only the
        // header and point views.
        this.updateHeader();
        this.showMyPoint();
        ConstraintLayout header = (ConstraintLayout) ((I1_2) this.binding.sortHeader).o;
        header.setClickable(true);
        // Kind 0 opens the sort dialog; kind 1, on the back-to-top button, scrolls to the first
        // item.
        header.setOnClickListener(new VeldeRelHeaderClickListener(this, 0));
        ((ImageView) this.binding.backToTopButton).setOnClickListener(new VeldeRelHeaderClickListener(this, 1));
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        ListDividerDecoration decoration = new ListDividerDecoration(this.hostActivity, 2);
        decoration.loadCustomDivider();
        ((RecyclerView) this.binding.recyclerView).setLayoutManager(manager);
        ((RecyclerView) this.binding.recyclerView).addItemDecoration(decoration);
        ((RecyclerView) this.binding.recyclerView).setOnScrollChangeListener(new ScrollVisibilityListener(this, 2));
        // Adapter mode 4 with a VeldeRelStoreListener as extra, where FreeCouponFragment uses mode
        // 3 with its own listener.
        this.adapter = new MixedItemAdapter(this.hostActivity, 4);
        this.adapter.extra = new VeldeRelStoreListener(this);
        ((RecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        this.sortAndShowCoupons();
    }

    public final void updateHeader() {
        TextView headerTitle = (TextView) ((I1_2) this.binding.sortHeader).p;
        FragmentActivity activity = this.hostActivity;
        if (TextUtils.isEmpty(this.defaultStoreCode)) {
            this.defaultStoreCode = PreferenceHelper.getSelectedShop(this.hostActivity).getCode();
        }

        headerTitle.setText(SortDialog.buildSubtitle(activity, this.defaultStoreCode, this.sortType));
    }

    public final void sortAndShowCoupons() {
        // Sorts a copy, so veldeRelList keeps the argument order.
        ArrayList list = new ArrayList(this.veldeRelList);
        // Four sort types reorder the copy: 1, 2, 5 and 6 map to comparators 8 to 11, and any
        // other value, such as 3 or 4, keeps argument order.
        switch (this.sortType) {
            case 1:
                Collections.sort(list, new SortComparator(8));
                break;
            case 2:
                Collections.sort(list, new SortComparator(9));
                break;
            case 5:
                Collections.sort(list, new SortComparator(10));
                break;
            case 6:
                Collections.sort(list, new SortComparator(11));
        }

        // Clear then add, so a re-sort replaces the items instead of adding them again.
        this.adapter.clearItems();
        this.adapter.addItems(list);
        // Empty shows the empty group and hides the grid and back-to-top button; the non-empty
        // branch leaves the back-to-top button untouched.
        if (list.isEmpty()) {
            ((Group) this.binding.emptyGroup).setVisibility(View.VISIBLE);
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.GONE);
            ((ImageView) this.binding.backToTopButton).setVisibility(View.GONE);
        } else {
            ((Group) this.binding.emptyGroup).setVisibility(View.GONE);
            ((RecyclerView) this.binding.recyclerView).setVisibility(View.VISIBLE);
        }

    }

    public final void showMyPoint() {
        // Label and value are joined into one string, and the color span is placed over the value
        // only.
        String text = getString(2131822127) + this.myPoint;
        SpannableString spannable = new SpannableString(text);
        Context context = this.hostActivity;
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(context, 2131100531));
        int length;
        length = getString(2131822127).length();
        // The span runs from the label's length to label length plus value length; e.g. a
        // 7-character label with myPoint "250" colors characters 7 to 10, the whole value.
        spannable.setSpan(colorSpan, length, this.myPoint.length() + length, 34);
        ((TextView) this.binding.pointText).setText(spannable);
    }
}
