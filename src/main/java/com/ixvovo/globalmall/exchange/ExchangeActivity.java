/*
 * Hosts the exchange screen: a tab bar over a ViewPager2 of pages plus five image buttons, all
 * looked up by hand from one inflated layout. onCreate registers a store-change result listener,
 * reads the store ID and the optional page and discount code from the intent, wires the views,
 * then requests coupon activities for that store and hands the response to ExchangeCallback2 with
 * this activity. A new intent to a running instance rereads the extras and repeats the request
 * without rebuilding any views. initLayout casts the members of the holder that provideContentView
 * fills, so it cannot run before that holder exists.
 */
package com.ixvovo.globalmall.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.model.member.CouponActivityBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import app.ui3.BaseActivity;
import app.member.MemberRepository;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExchangeActivity extends BaseActivity {

    //tab index
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Intent extra keys read by loadIntentExtras; start() puts none of them, so on that path the
     * store falls back to the selected shop.
     */
    private static final String BUNDLE_KEY_STORE_ID = "BUNDLE_KEY_STORE_ID";
    private static final String BUNDLE_KEY_DEFAULT_SHOWN_PAGE = "BUNDLE_KEY_DEFAULT_SHOWN_PAGE";
    private static final String BUNDLE_KEY_DISCOUNT_CODE = "BUNDLE_KEY_DISCOUNT_CODE";
    /**
     * View holder filled by provideContentView; initLayout casts its untyped members back to their
     * widget types.
     */
    public WalletLockController binding;
    public String storeId;
    public String defaultShownPage;
    public String discountCode;
    public final ArrayList exchangeList = new ArrayList<>();
    public ExchangePagerAdapter pagerAdapter;
    public DiscountCodeFragment filterState;
    public FreeCouponFragment cachedRequest;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ExchangeActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an instance left on top after clearing receives
        // onNewIntent instead of being recreated, which is why onNewIntent rereads the extras.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutResId() {
        // No layout resource is given; the view is built by provideContentView instead.
        return 0;
    }

    @NonNull
    @Override
    public final View provideContentView() {
        View rootView = getLayoutInflater().inflate(2131492900, null, false);
        // id always holds the ID of the view currently being looked up, so when a lookup returns
        // null the exception below names that first missing view.
        int id = 2131296430;
        ImageView button1 = (ImageView) ViewBindings.findChildViewById(rootView, 2131296430);
        if (button1 != null) {
            id = 2131296444;
            ImageView button2 = (ImageView) ViewBindings.findChildViewById(rootView, 2131296444);
            if (button2 != null) {
                id = 2131296464;
                ImageView button3 = (ImageView) ViewBindings.findChildViewById(rootView, 2131296464);
                if (button3 != null) {
                    id = 2131296471;
                    ImageView button4 = (ImageView) ViewBindings.findChildViewById(rootView, 2131296471);
                    if (button4 != null) {
                        id = 2131296479;
                        ImageView button5 = (ImageView) ViewBindings.findChildViewById(rootView, 2131296479);
                        if (button5 != null) {
                            id = 2131297368;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131297368);
                            if (tabLayout != null) {
                                id = 2131297587;
                                // This child is only checked for presence; it is not stored in the
                                // holder.
                                if (ViewBindings.findChildViewById(rootView, 2131297587) != null) {
                                    id = 2131297595;
                                    ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131297595);
                                    if (container != null) {
                                        id = 2131297581;
                                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, 2131297581);
                                        if (viewPager != null) {
                                            ConstraintLayout root = (ConstraintLayout) rootView;
                                            WalletLockController holder = new WalletLockController();
                                            holder.button = button1;
                                            holder.Dismiss = button2;
                                            holder.Dread = button3;
                                            holder.BigBox = button4;
                                            holder.Empty = button5;
                                            holder.diamond = tabLayout;
                                            holder.container = container;
                                            holder.Easy = viewPager;
                                            // the tab bar and pager under the names that ExchangeCallback2's tab mediator reads
                                            holder.handler = tabLayout;
                                            holder.lockDialog = viewPager;
                                            binding = holder;
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child is absent; getResourceName turns the recorded ID into
        // a readable name for the message.
        String missingId = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Listens under the same store-changed key that PointsMallStoreChangeListener reads;
        // passing this activity as the lifecycle owner ties the listener to the activity's
        // lifecycle.
        getSupportFragmentManager().setFragmentResultListener("BUNDLE_KRY_STORE_CHANGED_ID", this, new ExchangeTabListener(this));

        // The extras must be loaded first because initLayout ends in requestCouponAward, which
        // sends storeId.
        loadIntentExtras();
        initLayout();
    }

    @Override
    public final void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent would still return the first intent and loadIntentExtras
        // would reread the old extras.
        setIntent(intent);

        loadIntentExtras();
        // Only the data is reloaded here; the views and listeners set up by initLayout stay in
        // place.
        requestCouponAward();
    }

    public final void loadIntentExtras() {
        // A missing or empty extra falls back to the code of the shop stored as selected in
        // preferences.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(BUNDLE_KEY_STORE_ID))) {
            storeId = getIntent().getStringExtra(BUNDLE_KEY_STORE_ID);
        } else {
            storeId = PreferenceHelper.getSelectedShop(activity).getCode();
        }

        // Both stay null when their extras are absent.
        defaultShownPage = getIntent().getStringExtra(BUNDLE_KEY_DEFAULT_SHOWN_PAGE);
        discountCode = getIntent().getStringExtra(BUNDLE_KEY_DISCOUNT_CODE);
    }

    /**
     * Each menu button gets the same listener class with its own index from 0 to 4, and that index
     * selects what the click does.
     */
    private void initLayout() {
        ((ImageView) binding.BigBox).setOnClickListener(new ExchangeMenuClickListener(this, 0));
        ((ImageView) binding.button).setOnClickListener(new ExchangeMenuClickListener(this, 1));
        ((ImageView) binding.Dismiss).setOnClickListener(new ExchangeMenuClickListener(this, 2));
        ((ImageView) binding.Dread).setOnClickListener(new ExchangeMenuClickListener(this, 3));
        ((ImageView) binding.Empty).setOnClickListener(new ExchangeMenuClickListener(this, 4));

        // After this the pager is set not to save or restore its state as part of its parent, and
        // to keep up to five pages on each side of the current one alive.
        pagerAdapter = new ExchangePagerAdapter(this);

        ((TabLayout) binding.diamond).setTabMode(TabLayout.MODE_SCROLLABLE);
        ((TabLayout) binding.diamond).addOnTabSelectedListener(new ExchangeTabSelectedListener(this));

        ((ViewPager2) binding.Easy).setSaveFromParentEnabled(false);
        ((ViewPager2) binding.Easy).setAdapter(pagerAdapter);
        ((ViewPager2) binding.Easy).setOffscreenPageLimit(DEFAULT_TAB_INDEX + 5);

        // Starts the first load once every view is wired.
        requestCouponAward();
    }

    public final void requestCouponAward() {
        // Marks the loading state under this tag before the call is enqueued.
        addLoadingTag("performAwardRequest");
        // The request body carries the member ID, the current storeId and this one-element list.
        List<String> param = Collections.singletonList("3");
        MemberRepository repository = MemberRepository.getInstance();
        // The response goes through com.facebook.B_2 to ExchangeCallback2, which is built with
        // this activity and the int 1.
        repository.enqueue(repository.api.getCouponActivities(new CouponActivityBody(PreferenceHelper.getMemberId(activity), storeId, param)),
                new com.facebook.B_2(activity, new ExchangeCallback2(this, 1)));
    }

    /** Opens the member card with its QR code, as the other screens' menus do. */
    public static void openQrCode(Activity activity) {
        MemberCardActivity.start(activity);
    }

    public final void selectTab(int index) {
        // Indexes at or past the tab count are ignored; with three tabs, index 3 or 4 does
        // nothing.
        if (index < ((TabLayout) binding.diamond).getTabCount()) {
            ((TabLayout) binding.diamond).getTabAt(index).select();
        }
    }
}
