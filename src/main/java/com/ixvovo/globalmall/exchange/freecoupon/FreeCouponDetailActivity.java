/*
 * Shows the detail screen for one free coupon that arrives as a JSON extra. onCreate parses the
 * coupon, then adds a usage fragment (shown) and an info fragment (hidden) to one container. It
 * wires a two-tab bar to this activity and fills the header views and action button from the
 * coupon. There is no list-code branch and no quantity picker; the button gets a
 * FreeCouponClickListener holding this activity. onResume reports the screen and then the coupon
 * title to tracking.
 */
package com.ixvovo.globalmall.exchange.freecoupon;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import A3.l_2;

import app.databinding.FormItemButtonBinding;
import app.coupon.FreeCouponClickListener;
import app.coupon.FreeCouponInfoFragment;
import app.coupon.FreeCouponUsageFragment;
import titlebar.TitleBarBinding;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import androidx.fragment.app.FragmentManager;

public class FreeCouponDetailActivity extends BaseActivity {

    /**
     * Parsed in onCreate from the "free_coupon_info" extra; couponDetail refers to the same
     * object.
     */
    public FreeCouponInfo  couponInfo;
    public String          selectedStoreCode;
    /**
     * Always a FreeCouponInfoFragment, added hidden.
     */
    public FreeCouponInfoFragment contentFragment;
    /**
     * Always a FreeCouponUsageFragment, added as the visible fragment.
     */
    public FreeCouponUsageFragment infoFragment;
    public FormItemButtonBinding    binding;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // binding is assigned only here, and onCreate reads it right after super.onCreate, so the
        // base class has to call this method during its own onCreate.
        binding = FormItemButtonBinding.inflate(getLayoutInflater());
        return (ConstraintLayout) binding.root;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gson returns null for a missing extra; the header-filling steps below read couponInfo
        // directly, so they expect the extra to be present.
        couponInfo = (FreeCouponInfo) new Gson().fromJson(getIntent().getStringExtra("free_coupon_info"), FreeCouponInfo.class);
        couponDetail = couponInfo;
        selectedStoreCode = getIntent().getStringExtra("selected_store_code");
        if (couponInfo != null) {
            if (selectedStoreCode == null) {
                selectedStoreCode = PreferenceHelper.getSelectedShop(activity).getCode(); // if selectedStoreCode is null, use default(selectedstore)
            } else {
                PreferenceHelper.getShop(activity, selectedStoreCode); // if selectedStoreCode is not null, use assigned storeCode
            }
        }
        FreeCouponUsageFragment usageFragment = new FreeCouponUsageFragment();
        Bundle usageArgs = new Bundle();
        // Both fragments get separate JSON copies of the coupon under the same "free_coupon_info"
        // key.
        usageArgs.putString("free_coupon_info", new Gson().toJson(couponInfo));
        usageFragment.setArguments(usageArgs);
        infoFragment = usageFragment;
        FreeCouponInfoFragment couponInfoFragment = new FreeCouponInfoFragment();
        Bundle infoArgs = new Bundle();
        infoArgs.putString("free_coupon_info", new Gson().toJson(couponInfo));
        couponInfoFragment.setArguments(infoArgs);
        contentFragment = couponInfoFragment;
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Fragments restored after a recreation are removed, so they do not stack under the new ones.
        for (androidx.fragment.app.Fragment restored : fragmentManager.getFragments()) ft.remove(restored);
        // Both fragments share the one container; show and hide, not replace, decide which is
        // seen.
        ft.add(((FrameLayout) binding.fragmentContainer).getId(), infoFragment);
        ft.add(((FrameLayout) binding.fragmentContainer).getId(), contentFragment);
        ft.show(infoFragment);
        ft.hide(contentFragment);
        ft.commit();
        ((TextView) ((TitleBarBinding) binding.toolbar).titleText).setText(getString(2131821143));
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        // Registered before the tabs exist, so selecting the first tab through addTab already
        // reaches this listener.
        tabLayout.addOnTabSelectedListener(new l_2(6, this));
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(2131821127);
        firstTab.setTag(getString(2131821127));
        tabLayout.addTab(firstTab, true);
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(2131821126);
        secondTab.setTag(getString(2131821126));
        tabLayout.addTab(secondTab);
        PreferenceHelper.loadImage(activity, (ImageView) binding.detailImage, couponInfo.getDetail_img());
        ((TextView) binding.titleText).setText(couponInfo.getDetail_title());
        // Start and close dates are rewritten from AppUtils.compactDateFormat to
        // AppUtils.dateFormat for the date string.
        String startDate = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, couponInfo.getDetail_start_date());
        String closeDate = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, couponInfo.getDetail_close_date());
        ((TextView) binding.dateText).setText(getString(2131821140, startDate, closeDate));
        // TextUtils.isEmpty treats null and "" alike, so either one hides the left text.
        if (TextUtils.isEmpty(couponInfo.getList_left_text())) {
            ((TextView) binding.leftText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.leftText).setVisibility(View.VISIBLE);
            ((TextView) binding.leftText).setText(couponInfo.getList_left_text());
        }
        ((Button) binding.actionButton).setText(couponInfo.getDetail_btn_text());
        ((Button) binding.actionButton).setOnClickListener(new FreeCouponClickListener(this, 0));
        // Only the exact status "0" disables the button; a null or any other status enables it.
        if (TextUtils.equals(couponInfo.getDetail_btn_status(), "0")) {
            ((Button) binding.actionButton).setEnabled(false);
        } else {
            ((Button) binding.actionButton).setEnabled(true);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The screen is reported first, then a page view with the coupon title, or "" when no
        // coupon was parsed.
        trackScreen(2131822381);
        String couponTitle = couponInfo != null ? couponInfo.getDetail_title() : "";
        InsiderEventTracker.getInstance().trackPageView(activity, couponTitle);
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_FLAG = 0;

    /** The coupon shown, under the name that the exchange callbacks read; the same as couponInfo. */
    public FreeCouponInfo couponDetail;
}
