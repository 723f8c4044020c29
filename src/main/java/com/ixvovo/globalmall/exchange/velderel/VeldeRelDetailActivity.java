package com.ixvovo.globalmall.exchange.velderel;

import A3.h_2;

import G1.b_2;

import app.adapter.DiscountCodeBinding;
import app.beacon.CallbackDispatcher;
import c1.c_2;
import app.coupon.view.ActionClickListener;
import databinding.FormItemButtonBinding;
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
import com.google.gson.j;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import l0.T_2;
import l0.a_2;
import l0.n_2;

/**
 * Detail screen for one point coupon. It has rule and detail tabs over two fragments and a coupon
 * header, and its action button gets a quantity picker only when the coupon's button status allows
 * it.
 */
public class VeldeRelDetailActivity extends BaseActivity {

    public FormItemButtonBinding binding;
    public String selectedStoreCode;

    public VeldeRelInfo veldeRelInfo;

    public VeldeRelRuleFragment ruleFragment;
    public VeldeRelDetailFragment detailFragment;

    public c_2 wheelPicker;

    @Override
    public final View provideContentView() {
        // The binding is kept in a field before its root is returned, because every later view
        // access in this class goes through that field.
        return (ConstraintLayout) (binding = FormItemButtonBinding.inflate(getLayoutInflater())).root;
    }

    @Override
    public final int getLayoutResId() {
        // There is no layout resource id; the content view comes from provideContentView.
        return 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The coupon is rebuilt from the "point_coupon" string extra.
        this.veldeRelInfo = (VeldeRelInfo) new j().b(VeldeRelInfo.class,
                getIntent().getStringExtra("point_coupon"));

        this.selectedStoreCode = getIntent().getStringExtra("selected_store_code");
        // The store code is resolved only when a coupon was parsed. An explicit
        // "selected_store_code" extra takes priority over the shop saved in preferences.
        if (this.veldeRelInfo != null) {
            if (this.selectedStoreCode == null) {
                this.selectedStoreCode = PreferenceHelper.getSelectedShop(activity).getCode();
            } else {
                PreferenceHelper.getShop(activity, this.selectedStoreCode);
            }
        }

        VeldeRelRuleFragment newRuleFragment = new VeldeRelRuleFragment();
        Bundle ruleArguments = new Bundle();
        // Both fragments get the same coupon, written back to a string under "point_coupon_info"
        // in their own argument bundles.
        ruleArguments.putString("point_coupon_info", new j().i(veldeRelInfo));
        newRuleFragment.g0(ruleArguments);
        ruleFragment = newRuleFragment;

        VeldeRelDetailFragment newDetailFragment = new VeldeRelDetailFragment();
        Bundle detailArguments = new Bundle();
        detailArguments.putString("point_coupon_info", new j().i(veldeRelInfo));
        newDetailFragment.g0(detailArguments);
        detailFragment = newDetailFragment;

        final T_2 fragmentManager = x();
        final a_2 fragmentTransaction = n_2.i(fragmentManager, fragmentManager);
        // Both fragments go into the same container in one transaction, the rule fragment first.
        fragmentTransaction.b(((FrameLayout) binding.fragmentContainer).getId(), ruleFragment);
        fragmentTransaction.b(((FrameLayout) binding.fragmentContainer).getId(), detailFragment);

        fragmentTransaction.m(ruleFragment);
        fragmentTransaction.i(detailFragment);

        fragmentTransaction.e(false);

        ((TextView) ((DiscountCodeBinding) binding.toolbar).contentView).setText(getString(R.string.point_coupon_close));

        ((TabLayout) binding.tabLayout).a(new ActionHandler(8, this));

        TabLayout tabLayout = (TabLayout) binding.tabLayout;
        // Rule tab first, detail tab second. Each tab's a field holds the same title text that is
        // set on it.
        h_2 ruleTab = tabLayout.i();
        ruleTab.c(R.string.point_coupon_rule_title);
        ruleTab.a = getString(R.string.point_coupon_rule_title);
        tabLayout.c(ruleTab, true);
        h_2 detailTab = tabLayout.i();
        detailTab.c(R.string.point_coupon_detail_title);
        detailTab.a = getString(R.string.point_coupon_detail_title);
        tabLayout.b(detailTab);

        PreferenceHelper.loadImage(activity, (ImageView) binding.detailImage, veldeRelInfo.getDetail_img());

        ((TextView) binding.titleText).setText(veldeRelInfo.getDetail_title());

        // Start and close dates are converted from the compact format to the display format before
        // they fill the date string.
        final SimpleDateFormat compactDateFormat = AppUtils.compactDateFormat;
        final SimpleDateFormat dateFormat = AppUtils.dateFormat;

        String startDateStr = AppUtils
                .convertDateFormat(compactDateFormat, dateFormat,
                        veldeRelInfo.getDetail_start_date());
        String closeDateStr = AppUtils
                .convertDateFormat(compactDateFormat, dateFormat,
                        veldeRelInfo.getDetail_close_date());
        ((TextView) binding.dateText).setText(getString(R.string.point_coupon_date, startDateStr, closeDateStr));

        // Null or empty left text removes the view (GONE), so no blank line is left behind.
        if (TextUtils.isEmpty(veldeRelInfo.getList_left_text())) {
            ((TextView) binding.leftText).setVisibility(View.GONE);
        } else {
            ((TextView) binding.leftText).setVisibility(View.VISIBLE);
            ((TextView) binding.leftText).setText(veldeRelInfo.getList_left_text());
        }

        ((Button) binding.actionButton).setText(veldeRelInfo.getDetail_btn_text());
        ((Button) binding.actionButton).setOnClickListener(new ClickActionListener(28, this));

        // Status "0" disables the button and skips building the picker, so wheelPicker stays null
        // for such coupons.
        if (TextUtils.equals(veldeRelInfo.getDetail_btn_status(), "0")) {
            ((Button) binding.actionButton).setEnabled(false);
        } else {
            ((Button) binding.actionButton).setEnabled(true);

            // Quantities run from 1 to getDetail_get_max_qty() as strings; for example, a max of 3
            // gives "1", "2", "3". A max of zero or less gives an empty list.
            List selectList = new ArrayList();
            for (int i = 0; i < veldeRelInfo.getDetail_get_max_qty(); i++) {
                selectList.add(String.valueOf(i + 1));
            }

            CallbackDispatcher pickerCallback = new CallbackDispatcher(this, 16, selectList);
            // picker defaults first, then this screen's layout, sizes, texts and colours
            a1.a_2 pickerOptions = new a1.a_2();
            pickerOptions.l = -16417281;
            pickerOptions.m = -16417281;
            pickerOptions.n = 17;
            pickerOptions.o = 18;
            pickerOptions.p = 18;
            pickerOptions.q = 1.6F;
            pickerOptions.r = true;
            pickerOptions.s = Typeface.MONOSPACE;
            pickerOptions.t = b_2.FILL;
            pickerOptions.f = 2131493198;
            pickerOptions.h = activity;
            pickerOptions.a = pickerCallback;
            // These assignments override defaults set just above for n, p, q, o, l and m. The
            // later value is the one in place when c_2 is built; q, for example, ends as 1.7, not
            // 1.6.
            pickerOptions.n = getResources().getDimensionPixelSize(2131166148);
            pickerOptions.p = getResources().getDimensionPixelSize(2131166095);
            pickerOptions.q = 1.7F;
            pickerOptions.k = getString(R.string.point_coupon_exchange_quantity_title);
            pickerOptions.o = getResources().getDimensionPixelSize(2131166095);
            pickerOptions.i = getString(R.string.all_confirm);
            pickerOptions.j = getString(R.string.all_cancel);
            pickerOptions.l = getResources().getColor(2131100282);
            pickerOptions.m = getResources().getColor(R.color.liquid_cornflower_blue);
            (wheelPicker = new c_2(pickerOptions)).d(selectList, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(R.string.firebase_screen_point_coupon_detail);
    }

    /**
     * The point cost shown is getGet_condition() times num. For example, a condition of 50 and num
     * 3 shows 150. The product is int arithmetic and wraps past Integer.MAX_VALUE.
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
}
