/*
 * Hosts the member's coupon area as four tabs, tagged coupon, voucher, pickup and activity, above
 * a fragment container. The starting tab comes from the "tab" extra, falling back to "coupon".
 * When both "transfer_no" and "coupon_type" extras are present, onCreate first queues a receive
 * request for a transferred voucher, picking one of two API calls by coupon type. Every static
 * launch helper passes ensureLoggedInFor first. The helpers that set CLEAR_TOP and SINGLE_TOP can
 * hand a "tab" extra to a running instance through onNewIntent, which may refresh the voucher list
 * and reselect a tab.
 */
package com.ixvovo.globalmall.member.coupon;

import app.tabs.ActionHandler;

import app.adapter.DiscountCodeBinding;

import app.ui.reservation.BookingHistoryFragment;

import app.ui3.BaseActivity;

import memberbinding.MemberCouponBinding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.B_2;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferReceiveBody;
import com.ixvovo.globalmall.model.voucher.VoucherTransferReceiveBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.member.ui.MemberCallback;

import app.voucher.VoucherTabFragment;
import app.voucher.MyCouponListFragment;
import app.voucher.VoucherListFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;

import app.member.MemberRepository;
import app.adapter2.CallbackDispatcher;

import androidx.viewbinding.ViewBindings;

public class MemberCouponActivity extends BaseActivity {

    /**
     * Set to 0 by the static block; DEFAULT_FLAG copies it.
     */
    public static final int DEFAULT_INDEX;

    /**
     * Built in provideContentView from views checked one by one. onCreate uses its tabLayout and
     * replaceFragment uses its container.
     */
    public MemberCouponBinding binding;
    public MyCouponListFragment couponPresenter;
    /**
     * Read only by onNewIntent in this class, where it may still be null.
     */
    public VoucherListFragment listPresenter;
    public VoucherTabFragment pickupPresenter;
    public BookingHistoryFragment activityPresenter;
    /**
     * Created in onCreate. selectTab dereferences them, so it works only after onCreate has built
     * all four.
     */
    public TabLayout.Tab couponTab, voucherTab, pickupTab, activityTab;
    /**
     * Tag of the tab to select. selectTab recognises "coupon", "voucher", "pickup" and "activity"
     * and ignores any other value.
     */
    public String selectedTab;
    /**
     * Stays null unless the starting intent has an "id" extra.
     */
    public String couponId;
    public boolean autoShowQrcode = false;
    /**
     * Both start empty, but onCreate overwrites them with getStringExtra, which gives null for an
     * absent extra. The later TextUtils.isEmpty check treats null and empty alike.
     */
    public String transferNo = "", couponType = "";

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // The layout is inflated and each required view is checked by hand rather than through a
        // generated inflate call.
        View view = getLayoutInflater().inflate(2131492914, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = 2131296751;
        FrameLayout bodyFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296751);
        // missingId is advanced before each lookup, so the exception names the first view not
        // found. For example, if the body frame exists but the tab layout does not, it names the
        // tab layout.
        if (bodyFrameLayout != null) {
            missingId = 2131297377;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297377);
            if (tabLayout != null) {
                missingId = 2131297519;
                View headerView = ViewBindings.findChildViewById(view, 2131297519);
                if (headerView != null) {
                    DiscountCodeBinding.bind(headerView);
                    ConstraintLayout root = (ConstraintLayout) view;
                    // The binding keeps the root, the body frame and the tab layout; the header is
                    // only passed to DiscountCodeBinding.bind above.
                    binding = new MemberCouponBinding(root, bodyFrameLayout, tabLayout);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing or empty "tab" extra selects the coupon tab.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("tab"))) {
            selectedTab = getIntent().getStringExtra("tab");
        } else {
            selectedTab = "coupon";
        }

        if (getIntent().hasExtra("id")) {
            couponId = getIntent().getStringExtra("id");
        }

        autoShowQrcode = getIntent().getBooleanExtra(
                "auto_shown_qrcode",
                false
        );

        // Either value may be null here when its extra is absent.
        transferNo = getIntent().getStringExtra("transfer_no");
        couponType = getIntent().getStringExtra("coupon_type");

        setTitleText(getString(2131821588));

        // The listener is registered before any tab exists, so it also sees the selection that
        // selectTab makes at the end of onCreate.
        binding.tabLayout.addOnTabSelectedListener(new ActionHandler(14, this));
        couponTab = binding.tabLayout.newTab();
        couponTab.setText(getString(2131821506));
        couponTab.setTag("coupon");
        voucherTab = binding.tabLayout.newTab();
        voucherTab.setText(getString(2131821512));
        voucherTab.setTag("voucher");
        pickupTab = binding.tabLayout.newTab();
        pickupTab.setText(getString(2131821510));
        pickupTab.setTag("pickup");
        activityTab = binding.tabLayout.newTab();
        activityTab.setText(getString(2131821504));
        activityTab.setTag("activity");
        // Tabs are added with setSelected false, so adding them selects nothing. The first
        // selection comes from selectTab, after any transfer request has been queued.
        binding.tabLayout.addTab(couponTab, false);
        binding.tabLayout.addTab(voucherTab, false);
        binding.tabLayout.addTab(pickupTab, false);
        binding.tabLayout.addTab(activityTab, false);

        // Types "I" and "L" use the amount-transfer request, "J" and "K" the voucher-transfer
        // request, and any other type sends nothing. For example, transfer_no T1 with coupon_type
        // K calls receiveVoucherTransfer for T1.
        if (!TextUtils.isEmpty(transferNo) && !TextUtils.isEmpty(couponType)) {
            switch (couponType) {
                case "I":
                case "L":
                    performVoucherAmountTransferReceiveRequest(transferNo);
                    break;
                case "J":
                case "K":
                    performVoucherTransferReceiveRequest(transferNo);
                    break;
            }
        }
        selectTab();
    }

    /**
     * Adds a loading tag named after this method and builds a body from the stored member id and
     * the transfer number. It then enqueues receiveVoucherTransfer on the MemberRepository
     * instance, using a B_2 callback that wraps a CallbackDispatcher built with this activity.
     */
    private void performVoucherTransferReceiveRequest(String transferNo) {

        String tag = "performVoucherTransferReceiveRequest";
        addLoadingTag(tag);
        MemberRepository repository = MemberRepository.getInstance();
        VoucherTransferReceiveBody body = new VoucherTransferReceiveBody(PreferenceHelper.getMemberId(activity), transferNo);
        B_2 callback = new B_2(activity, new CallbackDispatcher(
                10, MemberCouponActivity.this
        ));
        repository.enqueue(repository.api.receiveVoucherTransfer(body), callback);
    }

    /**
     * Follows the same steps for the amount variant. The difference is that the body is filled
     * through setters and the callback wraps a MemberCallback built with 1 and this activity.
     */
    private void performVoucherAmountTransferReceiveRequest(String transferNo) {

        String tag = "performVoucherAmountTransferReceiveRequest";
        addLoadingTag(tag);
        VoucherAmountTransferReceiveBody body = new VoucherAmountTransferReceiveBody();
        body.setMemberId(PreferenceHelper.getMemberId(activity));
        body.setTransferNo(transferNo);

        MemberRepository repository = MemberRepository.getInstance();
        B_2 callback = new B_2(activity, new MemberCallback(
                1, MemberCouponActivity.this
        ));
        repository.enqueue(repository.api.receiveVoucherAmountTransfer(body), callback);
    }

    /**
     * Runs when a launch with CLEAR_TOP and SINGLE_TOP reaches this running instance. The new
     * intent replaces the stored one so later getIntent calls read its extras. The "tab" extra is
     * handled here because onCreate does not run again.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //重置intent
        setIntent(intent);

        // Only the voucher list is refreshed, and only when it exists and its tab is selected.
        // A non-empty "tab" extra then selects the requested tab.
        if (listPresenter != null) {
            if (voucherTab != null && voucherTab.isSelected()) {
                listPresenter.fetchVoucherList();
            }
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("tab"))) {
            selectedTab = intent.getStringExtra("tab");
            selectTab();
        }
    }

    /**
     * Selects the tab whose tag matches selectedTab, and select() notifies the listener added in
     * onCreate. A null selectedTab would throw in this switch; onCreate always sets it first.
     */
    public final void selectTab() {
        switch (selectedTab) {
            case "coupon": {
                couponTab.select();
                break;
            }
            case "voucher": {
                voucherTab.select();
                break;
            }
            case "pickup": {
                pickupTab.select();
                break;
            }
            case "activity": {
                activityTab.select();
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * A null fragment leaves the container unchanged. commit() schedules the replacement for the
     * fragment manager to run rather than running it at once.
     */
    public static void replaceFragment(MemberCouponActivity activity, Fragment fragment) {
        if (fragment != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.replace(activity.binding.container.getId(), fragment);
            transaction.commit();
        }
    }

    public static void launch(Activity activity) {
        // Starts without extras, so a new instance opens on the coupon tab. Nothing starts when
        // ensureLoggedInFor returns false.
        if (BaseActivity.ensureLoggedInFor(activity, MemberCouponActivity.class)) {
            activity.startActivity(new Intent(
                    activity,
                    MemberCouponActivity.class
            ));
        }
    }

    /** Same as {@link #launch(Activity)}. */
    public static void start(Activity activity) {
        launch(activity);
    }

    public static void launchVoucherTab(Activity activity) {
        if (BaseActivity.ensureLoggedInFor(activity, MemberCouponActivity.class)) {
            Intent intent = new Intent(
                    activity,
                    MemberCouponActivity.class
            );
            // With these flags, an instance already in the task is brought to the top and reused,
            // receiving the extra in onNewIntent instead of onCreate.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // In a reused instance, onNewIntent refreshes the voucher list only if that tab is
            // already selected, then selects the voucher tab.
            intent.putExtra("tab", "voucher");

            activity.startActivity(intent);
        }
    }

    /** Same value as {@link #DEFAULT_INDEX}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_INDEX;

    /** Opens the screen on the coupon tab, after the login check. */
    public static void startCouponList(Activity activity) {
        startOnTab(activity, "coupon");
    }

    /** Opens the screen on the activity (history) tab, after the login check. */
    public static void startCouponHistory(Activity activity) {
        startOnTab(activity, "activity");
    }

    /** Opens the screen on the given tab tag, reusing a running instance as launchVoucherTab does. */
    public static void startOnTab(Activity activity, String tab) {
        if (BaseActivity.ensureLoggedInFor(activity, MemberCouponActivity.class)) {
            Intent intent = new Intent(activity, MemberCouponActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("tab", tab);
            activity.startActivity(intent);
        }
    }
}
