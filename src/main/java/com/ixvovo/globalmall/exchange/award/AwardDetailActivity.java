/*
 * Shows the detail screen for one coupon award that arrives as a JSON extra, and lets the user
 * claim it in a chosen quantity. onCreate parses the coupon and builds two fragments in one
 * container: the award fragment is shown and the other is hidden. It then wires a two-tab bar to
 * this activity and fills the header views from the coupon. When the action button is enabled, it
 * also builds a quantity wheel picker. showConfirmDialog opens a two-button dialog whose second
 * listener carries the chosen quantity.
 */
package com.ixvovo.globalmall.exchange.award;

import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import layout.SizeMode;
import com.google.android.material.tabs.TabLayout;
import A3.l_2;

import app.beacon.CallbackDispatcher;
import app.coupon.view.ActionClickListener;
import app.coupon.view.AwardCouponDetailFragment;
import app.coupon.view.CouponDetailFragment;
import app.coupon.view.FreeCouponDetailFragment;
import app.databinding.FormItemButtonBinding;
import app.dispatch.ClickActionListener;
import app.setting.listeners.MultiActionClickListener;
import titlebar.TitleBarBinding;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui3.BaseFragment;

import android.graphics.Typeface;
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
import com.ixvovo.globalmall.model.coupon.CouponInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

import androidx.fragment.app.FragmentManager;

public class AwardDetailActivity extends BaseActivity {

    /**
     * Parsed once in onCreate from the "coupon_info" extra; award refers to the same object, and
     * the fragments get it back as JSON.
     */
    public CouponInfo       couponInfo;
    public String           listCode;
    public String           selectedStoreCode;
    /**
     * Set to a FreeCouponDetailFragment when listCode is "003" and to a CouponDetailFragment
     * otherwise; always added hidden.
     */
    public BaseFragment     contentFragment;
    /**
     * Always an AwardCouponDetailFragment, added to the container as the visible fragment.
     */
    public AwardCouponDetailFragment infoFragment;
    public FormItemButtonBinding binding;
    /**
     * Built only when the action button is enabled; stays null when the detail button status is
     * "0".
     */
    public OptionsPickerView quantityPicker;

    /**
     * Returns 0 while provideContentView supplies the inflated root view.
     */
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
        // Gson returns null for a missing extra, so couponInfo can be null here; the
        // header-filling steps further down read it directly, so they expect a coupon extra.
        couponInfo = (CouponInfo) new Gson().fromJson(getIntent().getStringExtra("coupon_info"), CouponInfo.class);
        award = couponInfo;
        listCode = getIntent().getStringExtra("list_code");
        selectedStoreCode = getIntent().getStringExtra("selected_store_code");
        if (couponInfo != null) {
            // The store code falls back to the selected shop only when a coupon was parsed and no
            // code came in the intent.
            if (selectedStoreCode == null) {
                selectedStoreCode = PreferenceHelper.getSelectedShop(activity).getCode(); // if selectedStoreCode is null, use default(selectedstore)
            } else {
                PreferenceHelper.getShop(activity, selectedStoreCode); // if selectedStoreCode is not null, use assigned storeCode
            }
        }
        AwardCouponDetailFragment awardFragment = new AwardCouponDetailFragment();
        Bundle awardArgs = new Bundle();
        // Each fragment gets its own JSON copy of the coupon in its arguments rather than the
        // object itself.
        awardArgs.putString("award_info", new Gson().toJson(couponInfo));
        awardFragment.setArguments(awardArgs);
        infoFragment = awardFragment;
        // TextUtils.equals is null-safe, so a missing list code takes the CouponDetailFragment
        // branch.
        if (TextUtils.equals(listCode, "003")) {
            FreeCouponDetailFragment freeCouponFragment = new FreeCouponDetailFragment();
            Bundle freeCouponArgs = new Bundle();
            freeCouponArgs.putString("free_coupon_info", new Gson().toJson(couponInfo));
            freeCouponFragment.setArguments(freeCouponArgs);
            contentFragment = freeCouponFragment;
        } else {
            CouponDetailFragment couponFragment = new CouponDetailFragment();
            Bundle couponArgs = new Bundle();
            couponArgs.putString("award_info", new Gson().toJson(couponInfo));
            couponFragment.setArguments(couponArgs);
            contentFragment = couponFragment;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Fragments restored after a recreation are removed, so they do not stack under the new ones.
        for (androidx.fragment.app.Fragment restored : fragmentManager.getFragments()) ft.remove(restored);
        // Both fragments share the one container, and show and hide pick which is seen instead of
        // replace, so the hidden one stays added.
        ft.add(((FrameLayout) binding.fragmentContainer).getId(), infoFragment);
        ft.add(((FrameLayout) binding.fragmentContainer).getId(), contentFragment);
        ft.show(infoFragment);
        ft.hide(contentFragment);
        ft.commit();
        ((TextView) ((TitleBarBinding) binding.toolbar).titleText).setText(getString(2131820680));
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        // The listener is registered before any tab exists, so the addTab call that selects the
        // first tab already reaches it.
        tabLayout.addOnTabSelectedListener(new l_2(5, this));
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(2131820663);
        firstTab.setTag(getString(2131820663));
        tabLayout.addTab(firstTab, true);
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(2131820662);
        secondTab.setTag(getString(2131820662));
        tabLayout.addTab(secondTab);
        PreferenceHelper.loadImage(activity, (ImageView) binding.detailImage, couponInfo.getDetail_img());
        ((TextView) binding.titleText).setText(couponInfo.getDetail_title());
        // Start and close dates are rewritten from AppUtils.compactDateFormat to
        // AppUtils.dateFormat before going into the date string.
        String startDate = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, couponInfo.getDetail_start_date());
        String closeDate = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, couponInfo.getDetail_close_date());
        ((TextView) binding.dateText).setText(getString(2131820677, startDate, closeDate));
        // TextUtils.isEmpty treats null and "" alike, so either one hides the left text.
        if (TextUtils.isEmpty(couponInfo.getList_left_text())) {
            ((TextView) binding.leftText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.leftText).setVisibility(View.VISIBLE);
            ((TextView) binding.leftText).setText(couponInfo.getList_left_text());
        }
        ((Button) binding.actionButton).setText(couponInfo.getDetail_btn_text());
        ((Button) binding.actionButton).setOnClickListener(new ClickActionListener(24, this));
        // Only the exact status "0" disables the button; a null or any other status enables it and
        // builds the picker.
        if (TextUtils.equals(couponInfo.getDetail_btn_status(), "0")) {
            ((Button) binding.actionButton).setEnabled(false);
        } else {
            // config wheelpicker
            ((Button) binding.actionButton).setEnabled(true);
            ArrayList<String> quantityData = new ArrayList<>();
            // The wheel lists 1 up to the maximum quantity: a maximum of 3 gives "1", "2", "3",
            // while a maximum of 0 or less gives an empty list.
            for (int quantity = 0; quantity < couponInfo.getDetail_get_max_qty(); quantity++) {
                quantityData.add(String.valueOf(quantity + 1));
            }
            // The selection listener receives the same list instance that the picker displays.
            CallbackDispatcher selectListener = new CallbackDispatcher(this, 12, quantityData);
            // default picker options, partly overridden below
            PickerOptions pickerOptions = new PickerOptions();
            // Several of these settings are assigned again further down and the later values win,
            // so, for example, the line spacing ends at 1.7 rather than 1.6, and sizes and colours
            // end as resource values.
            pickerOptions.textColorConfirm = -16417281;
            pickerOptions.textColorCancel = -16417281;
            pickerOptions.textSizeSubmitCancel = 17;
            pickerOptions.textSizeTitle = 18;
            pickerOptions.textSizeContent = 18;
            pickerOptions.lineSpacingMultiplier = 1.6F;
            pickerOptions.cancelable = true;
            pickerOptions.font = Typeface.MONOSPACE;
            pickerOptions.dividerType = SizeMode.FILL;
            pickerOptions.layoutRes = 2131493198;
            pickerOptions.context = activity;
            pickerOptions.optionsSelectListener = selectListener;
            pickerOptions.textSizeSubmitCancel = getResources().getDimensionPixelSize(2131166148);
            pickerOptions.textSizeContent = getResources().getDimensionPixelSize(2131166095);
            pickerOptions.lineSpacingMultiplier = 1.7F;
            pickerOptions.textContentTitle = getString(2131820664);
            pickerOptions.textSizeTitle = getResources().getDimensionPixelSize(2131166095);
            pickerOptions.textContentConfirm = getString(2131821193);
            pickerOptions.textContentCancel = getString(2131821171);
            pickerOptions.textColorConfirm = getResources().getColor(2131100282);
            pickerOptions.textColorCancel = getResources().getColor(2131100561);
            quantityPicker = new OptionsPickerView(pickerOptions);
            // With null as the second level the picker shows a single column.
            quantityPicker.setPicker(quantityData, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Falls back to an empty title for tracking when no coupon was parsed.
        String couponTitle = couponInfo != null ? couponInfo.getDetail_title() : "";
        InsiderEventTracker.getInstance().trackPageView(activity, couponTitle);
    }

    public final void showConfirmDialog(int quantity) {
        // The last two labels reuse the strings set as the picker's cancel and confirm texts; only
        // the second listener is built with the quantity.
        AppUtils.showTwoButtonDialogWithTitle(activity,
            getString(2131821188),
            getString(2131820657, couponInfo.getDetail_gift_name(), String.valueOf(quantity)),
            getString(2131821171),
            getString(2131821193),
            new MultiActionClickListener(3),
            new ActionClickListener(this, quantity, 0)
        );
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_FLAG = 0;

    /** Exchanges the given quantity; same as showConfirmDialog. */
    public final void exchange(int quantity) { showConfirmDialog(quantity); }

    /** The award shown; the same object as couponInfo. */
    public CouponInfo award;
}
