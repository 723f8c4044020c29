/*
 * Shows one page of point-exchange offers: a point-balance line, a store selector and a vertical
 * list. onCreate decodes the offer list from JSON in the arguments, along with the store code and
 * the member's points, where -1 means no known balance. onViewCreated fills the header, wires the
 * click and scroll listeners and builds the list with a divider decoration. refreshList then
 * pushes the offers and the balance, clamped at 0, into the adapter and switches between the list
 * and the empty state.
 */
package com.ixvovo.globalmall.exchange;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.ui3.AppUtils;
import app.ui3.BaseFragment;
import androidx.core.content.ContextCompat;
import holder.DirectoryHolder;

import java.util.ArrayList;
import java.util.List;

public class ExchangeFragment extends BaseFragment {
    /**
     * Argument keys; the list entry holds a JSON array of ManualExchangeInfo.
     */
    private static final String BUNDLE_KEY_MANUAL_EXCHANGE_INFO_LIST = "BUNDLE_KEY_MANUAL_EXCHANGE_INFO_LIST";
    private static final String BUNDLE_KEY_DEFAULT_STORE_CODE = "BUNDLE_KEY_DEFAULT_STORE_CODE";
    private static final String BUNDLE_KEY_POINT_COUPON_MY_POINT = "BUNDLE_KEY_POINT_COUPON_MY_POINT";
    public DirectoryHolder binding;
    public ManualExchangeAdapter adapter;
    public List manualExchangeInfoList;
    public String defaultStoreCode;
    /**
     * -1 means no known balance: updateMyPointText shows the no-point string for it and
     * refreshList clamps it to 0.
     */
    public int myPoint = -1;

    @Override
    public final View provideContentView() {
        binding = DirectoryHolder.inflate(getLayoutInflater());
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The store code is read only when the list is supplied; otherwise it stays null and
            // onViewCreated falls back to the selected shop.
            if (getArguments().containsKey(BUNDLE_KEY_MANUAL_EXCHANGE_INFO_LIST)) {
                // The TypeToken keeps the generic element type, so Gson builds ManualExchangeInfo
                // objects.
                manualExchangeInfoList = new Gson().fromJson(getArguments().getString(BUNDLE_KEY_MANUAL_EXCHANGE_INFO_LIST), new ManualExchangeInfoListTypeTokenAlt().getType());
                defaultStoreCode = getArguments().getString(BUNDLE_KEY_DEFAULT_STORE_CODE);
            }
            // A missing key yields -1.
            myPoint = getArguments().getInt(BUNDLE_KEY_POINT_COUPON_MY_POINT, -1);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.pointText).setVisibility(View.VISIBLE);

        // An empty or absent code is replaced by the code of the shop selected in preferences.
        if (TextUtils.isEmpty(defaultStoreCode)) {
            defaultStoreCode = PreferenceHelper.getSelectedShop(hostActivity).getCode();
        }

        ((TextView) ((I1_2) binding.storeSelector).p).setText(PreferenceHelper.getShopName(hostActivity, defaultStoreCode));
        updateMyPointText();
        ((ConstraintLayout) ((I1_2) binding.storeSelector).o).setClickable(true);
        ((ConstraintLayout) ((I1_2) binding.storeSelector).o).setOnClickListener(new ExchangeClickListener(this, 0));
        ((ImageView) binding.topButton).setOnClickListener(new ExchangeClickListener(this, 1));

        // RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        // The constructor loads the theme's list divider, and loadCustomDivider swaps in the
        // dotted drawable when that resource resolves.
        ListDividerDecoration dividerDecoration = new ListDividerDecoration(hostActivity, RecyclerView.VERTICAL);
        dividerDecoration.loadCustomDivider();
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).addItemDecoration(dividerDecoration);
        ((RecyclerView) binding.recyclerView).setOnScrollChangeListener(new ScrollVisibilityListener(this, 3));

        adapter = new ManualExchangeAdapter(hostActivity);
        // A neutral 0 until refreshList replaces it with myPoint.
        adapter.currentPoint = 0;
        adapter.itemClickListener = new StoreSelectListener(this);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);

        refreshList();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the page logs another page view.
        InsiderEventTracker.getInstance().trackPageView(hostActivity, getString(R.string.ga_screen_wallet_points_mall_event));
    }

    public final void refreshList() {
        // A new list is copied from the decoded one before it is handed to the adapter.
        List dataList = new ArrayList<>(manualExchangeInfoList);

        adapter.currentPoint = myPoint;
        // With myPoint -1 the adapter compares against 0, so any offer with a positive point cost
        // counts as costing more than the balance.
        if (adapter.currentPoint < 0) {
            adapter.currentPoint = 0;
        }
        adapter.notifyDataSetChanged();
        adapter.clearItems();
        adapter.addItems(dataList);

        // An empty list shows the empty group and hides the list and the top button; the non-empty
        // branch leaves the top button's visibility unchanged.
        if (dataList.isEmpty()) {
            ((Group) binding.emptyGroup).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
            ((ImageView) binding.topButton).setVisibility(View.GONE);
        } else {
            ((Group) binding.emptyGroup).setVisibility(View.GONE);
            ((RecyclerView) binding.recyclerView).setVisibility(View.VISIBLE);
        }
    }

    public final void updateMyPointText() {
        // The balance is formatted with the shared numberFormat; a negative balance shows the
        // no-point string instead.
        String myPointText = (myPoint < 0) ? getString(R.string.strNoPoint) : AppUtils.numberFormat.format(myPoint);
        String fullText = getString(R.string.strHaveAPoint) + myPointText;
        SpannableString spannableString = new SpannableString(fullText);
        ForegroundColorSpan foreColorSpan = new ForegroundColorSpan(ContextCompat.getColor(hostActivity, R.color.colorPrimary));
        // Example: if the prefix string is 5 characters and the value text is 5 characters, the
        // colour span covers indices 5 to 10, the value only.
        int beginIndex = getString(R.string.strHaveAPoint).length();
        // With SPAN_EXCLUSIVE_INCLUSIVE, text inserted at the span's end takes the colour and text
        // inserted at its start does not.
        spannableString.setSpan(foreColorSpan, beginIndex, beginIndex + myPointText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ((TextView) binding.pointText).setText(spannableString);
    }

}
