/*
 * Shows one point coupon, which arrives as JSON in the "point_coupon" extra. The screen has a
 * header (image, title, date range, optional left text), two tabs that switch between a rule
 * fragment and a detail fragment sharing one container, and an action button. onCreate parses the
 * coupon, resolves the store code, adds both fragments, builds the tabs and fills the header. When
 * the button status is not "0", it also builds a wheel picker offering quantities 1 to the
 * coupon's maximum. showConfirmDialog then asks the user to confirm the points cost for a chosen
 * quantity. coupon and quantityPicker point to the same objects as veldeRelInfo and wheelPicker.
 */
package com.ixvovo.globalmall.exchange.velderel;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.google.android.material.tabs.TabLayout;

import layout.SizeMode;

import app.adapter.DiscountCodeBinding;
import titlebar.TitleBarBinding;
import app.beacon.CallbackDispatcher;
import com.bigkoo.pickerview.view.OptionsPickerView;
import app.coupon.view.ActionClickListener;
import app.databinding.FormItemButtonBinding;
import dialog.DialogClickListener;
import app.dispatch.ClickActionListener;
import app.velderel.VeldeRelDetailFragment;
import app.velderel.VeldeRelRuleFragment;
import app.tabs.ActionHandler;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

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
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class VeldeRelDetailActivity extends BaseActivity {

    /**
     * Assigned inside provideContentView, so it is null until that method has run; every view
     * access in onCreate goes through it.
     */
    public FormItemButtonBinding binding;
    /**
     * Holds the "selected_store_code" extra. When that extra is absent and a coupon was parsed, it
     * holds the code of the shop PreferenceHelper reports as selected.
     */
    public String selectedStoreCode;

    /**
     * Null when the extra is missing, because Gson returns null for null input.
     */
    public VeldeRelInfo veldeRelInfo;

    public VeldeRelRuleFragment ruleFragment;
    public VeldeRelDetailFragment detailFragment;

    /**
     * Built only when the action button is enabled, so it stays null when the button status is
     * "0".
     */
    public OptionsPickerView wheelPicker;

    @Override
    public final View provideContentView() {
        return (ConstraintLayout) (binding = FormItemButtonBinding.inflate(getLayoutInflater())).root;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gson returns null when the extra is absent, which is why the store lookup below is
        // guarded by a null check.
        this.veldeRelInfo = (VeldeRelInfo) new Gson().fromJson(getIntent().getStringExtra("point_coupon"), VeldeRelInfo.class);
        this.coupon = this.veldeRelInfo;

        this.selectedStoreCode = getIntent().getStringExtra("selected_store_code");
        if (this.veldeRelInfo != null) {
            if (this.selectedStoreCode == null) {
                // No store code was passed, so fall back to the currently selected shop.
                this.selectedStoreCode = PreferenceHelper.getSelectedShop(activity).getCode();
            } else {
                PreferenceHelper.getShop(activity, this.selectedStoreCode);
            }
        }

        VeldeRelRuleFragment newRuleFragment = new VeldeRelRuleFragment();
        Bundle ruleArguments = new Bundle();
        // Each fragment gets the parsed coupon serialised back to JSON under "point_coupon_info",
        // and each reads its own copy from its arguments.
        ruleArguments.putString("point_coupon_info", new Gson().toJson(veldeRelInfo));
        newRuleFragment.setArguments(ruleArguments);
        ruleFragment = newRuleFragment;

        VeldeRelDetailFragment newDetailFragment = new VeldeRelDetailFragment();
        Bundle detailArguments = new Bundle();
        detailArguments.putString("point_coupon_info", new Gson().toJson(veldeRelInfo));
        newDetailFragment.setArguments(detailArguments);
        detailFragment = newDetailFragment;

        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // Fragments restored after a recreation are removed, so they do not stack under the new ones.
        for (androidx.fragment.app.Fragment restored : fragmentManager.getFragments()) fragmentTransaction.remove(restored);
        // Both fragments live in the same container, and switching between them is done with
        // show/hide rather than replace, so both stay added while only one is visible.
        fragmentTransaction.add(((FrameLayout) binding.fragmentContainer).getId(), ruleFragment);
        fragmentTransaction.add(((FrameLayout) binding.fragmentContainer).getId(), detailFragment);

        // The rule fragment is shown first, matching the rule tab that is added below with
        // selected set to true.
        fragmentTransaction.show(ruleFragment);
        fragmentTransaction.hide(detailFragment);

        // commit schedules the transaction instead of running it at once; the fragments attach
        // after onCreate returns.
        fragmentTransaction.commit();

        ((TextView) ((TitleBarBinding) binding.toolbar).titleText).setText(getString(R.string.point_coupon_close));

        ((TabLayout) binding.tabLayout).addOnTabSelectedListener(new ActionHandler(8, this));

        // The listener is registered before any tab exists. Adding the rule tab with selected=true
        // therefore already notifies it. Each tab's tag is the same localized string as its text.
        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        TabLayout.Tab ruleTab = tabLayout.newTab();
        ruleTab.setText(R.string.point_coupon_rule_title);
        ruleTab.setTag(getString(R.string.point_coupon_rule_title));
        tabLayout.addTab(ruleTab, true);
        TabLayout.Tab detailTab = tabLayout.newTab();
        detailTab.setText(R.string.point_coupon_detail_title);
        detailTab.setTag(getString(R.string.point_coupon_detail_title));
        tabLayout.addTab(detailTab);

        PreferenceHelper.loadImage(activity, (ImageView) binding.detailImage, veldeRelInfo.getDetail_img());

        ((TextView) binding.titleText).setText(veldeRelInfo.getDetail_title());

        final SimpleDateFormat compactDateFormat = AppUtils.compactDateFormat;
        final SimpleDateFormat dateFormat = AppUtils.dateFormat;

        // Both dates are converted from the compact pattern to the display pattern before being
        // inserted into the date string.
        String startDateStr = AppUtils
                .convertDateFormat(compactDateFormat, dateFormat,
                        veldeRelInfo.getDetail_start_date());
        String closeDateStr = AppUtils
                .convertDateFormat(compactDateFormat, dateFormat,
                        veldeRelInfo.getDetail_close_date());
        ((TextView) binding.dateText).setText(getString(R.string.point_coupon_date, startDateStr, closeDateStr));

        // A null or empty left text hides the view with GONE, so it takes no layout space.
        if (TextUtils.isEmpty(veldeRelInfo.getList_left_text())) {
            ((TextView) binding.leftText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.leftText).setVisibility(View.VISIBLE);
            ((TextView) binding.leftText).setText(veldeRelInfo.getList_left_text());
        }

        ((Button) binding.actionButton).setText(veldeRelInfo.getDetail_btn_text());
        ((Button) binding.actionButton).setOnClickListener(new ClickActionListener(28, this));

        // Only the exact string "0" disables the button; null or any other value enables it and
        // builds the picker.
        if (TextUtils.equals(veldeRelInfo.getDetail_btn_status(), "0")) {
            ((Button) binding.actionButton).setEnabled(false);
        } else {
            ((Button) binding.actionButton).setEnabled(true);

            // Choices are one-based strings. Example: a maximum of 3 gives "1", "2", "3"; a
            // maximum of 0 or less gives an empty list.
            List selectList = new ArrayList();
            for (int i = 0; i < veldeRelInfo.getDetail_get_max_qty(); i++) {
                selectList.add(String.valueOf(i + 1));
            }

            // The callback receives the same list that the picker displays.
            CallbackDispatcher pickerCallback = new CallbackDispatcher(this, 16, selectList);
            // picker defaults first, then this screen's layout, sizes, texts and colours
            PickerOptions pickerOptions = new PickerOptions();
            // Of this block, textColorConfirm, textColorCancel, the three text sizes and
            // lineSpacingMultiplier are assigned again below, and those later values are the ones
            // the picker is built with.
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
            pickerOptions.optionsSelectListener = pickerCallback;
            // getDimensionPixelSize returns whole pixels, so these sizes follow the device
            // density.
            pickerOptions.textSizeSubmitCancel = getResources().getDimensionPixelSize(2131166148);
            pickerOptions.textSizeContent = getResources().getDimensionPixelSize(2131166095);
            pickerOptions.lineSpacingMultiplier = 1.7F;
            pickerOptions.textContentTitle = getString(R.string.point_coupon_exchange_quantity_title);
            pickerOptions.textSizeTitle = getResources().getDimensionPixelSize(2131166095);
            pickerOptions.textContentConfirm = getString(R.string.all_confirm);
            pickerOptions.textContentCancel = getString(R.string.all_cancel);
            pickerOptions.textColorConfirm = getResources().getColor(2131100282);
            pickerOptions.textColorCancel = getResources().getColor(R.color.liquid_cornflower_blue);
            (wheelPicker = new OptionsPickerView(pickerOptions)).setPicker(selectList, null);
            quantityPicker = wheelPicker;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen records the screen view again.
        trackScreen(R.string.firebase_screen_point_coupon_detail);
    }

    /**
     * The cost shown is the coupon's condition times num. Example: a condition of 50 and num 3
     * shows 150. Cancel is handled by DialogClickListener, and confirm is handled by
     * ActionClickListener with this activity and num.
     */
    public final void showConfirmDialog(int num) {
        AppUtils.showTwoButtonDialogWithTitle(activity, this.getString(R.string.notification),
                this.getString(R.string.point_coupon_confirm,
                        Integer.valueOf(veldeRelInfo.getGet_condition() * num), veldeRelInfo.getDetail_gift_name()),
                this.getString(R.string.all_cancel), this.getString(R.string.all_confirm),
                new DialogClickListener(6),
                new ActionClickListener(this, num, 1)
        );
    }

    /** The screen's default value, read by the classes that start it. */
    public static final int DEFAULT_FLAG = 0;

    /** Exchanges the given quantity; same as showConfirmDialog. */
    public final void exchange(int num) { showConfirmDialog(num); }

    /** The coupon shown; the same object as veldeRelInfo. */
    public VeldeRelInfo coupon;

    /** The quantity picker; the same object as wheelPicker. */
    public OptionsPickerView quantityPicker;
}
