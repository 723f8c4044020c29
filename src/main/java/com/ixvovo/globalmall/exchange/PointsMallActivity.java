/*
 * Hosts the points mall: a tab bar over a ViewPager2 whose pages are added as network responses
 * arrive. Start-up and each new intent resolve the store code and then run a request chain through
 * PointsMallCallback. The chain fetches the balance when logged in, then the point coupon
 * activities, then the manual exchange list, and each step is started from the previous step's
 * success. The first coupon and exchange responses create the two fragments, and later runs update
 * them in place. Store-change results posted by fragments go to PointsMallStoreChangeListener.
 */
package com.ixvovo.globalmall.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.B_2;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.member.BalanceTotalSearchBody;
import com.ixvovo.globalmall.model.member.CouponActivityBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import app.adapter.DiscountCodeBinding;
import app.dispatch.ClickActionListener;
import app.member.MemberRepository;
import app.ui3.BaseActivity;
import androidx.viewbinding.ViewBindings;

import java.util.Collections;
import java.util.List;

public class PointsMallActivity extends BaseActivity {

    public static final int REQUEST_TAG_LOG_ENABLED = 0;
    /**
     * Null until the first coupon response creates it; PointsMallCallback uses null to choose
     * between creating a fragment and refreshing it.
     */
    public VeldeRelFragment couponFragment;
    public B_2 binding;
    /**
     * Null until the first manual exchange response creates it, with the same create-or-refresh
     * role as couponFragment.
     */
    public ExchangeFragment exchangeFragment;
    public TabPagerAdapter pagerAdapter;
    /**
     * -1 means no balance is known, either logged out or not loaded yet; the coupon tab then shows
     * the not-logged-in label.
     */
    public int myPoint = -1;
    /**
     * Store sent in the coupon and exchange requests and handed to both fragments; set only by
     * loadStoreCode.
     */
    public String storeCode;

    @Override
    public int getLayoutResId() {
        return 0;
    }

    @Override
    public View provideContentView() {
        View view = getLayoutInflater().inflate(2131492937, null, false);
        // i tracks the id being checked, so the exception names the first required child view that
        // is missing.
        int i = R.id.ivBackice;
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.ivBackice)) != null) {
            i = R.id.llMyPointContetn;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llMyPointContetn);
            if (constraintLayout != null) {
                i = R.id.llMyPointHeader;
                if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llMyPointHeader)) != null) {
                    i = R.id.others;
                    View othersView = ViewBindings.findChildViewById(view, R.id.others);
                    if (othersView != null) {
                        DiscountCodeBinding.bind(othersView);
                        i = R.id.tabLayout;
                        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
                        if (tabLayout != null) {
                            i = R.id.tvMyPoint;
                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvMyPoint)) != null) {
                                i = R.id.viewPager;
                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                                if (viewPager2 != null) {
                                    i = R.id.vwSplit;
                                    if (ViewBindings.findChildViewById(view, R.id.vwSplit) != null) {
                                        this.binding = new B_2((ConstraintLayout) view, constraintLayout, tabLayout, viewPager2, 10);
                                        return view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent; getResourceName turns the id into its name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void loadStoreCode() {
        // An intent extra takes precedence; a missing or empty extra falls back to the shop saved
        // as selected in preferences.
        if (TextUtils.isEmpty(getIntent().getStringExtra("BUNDLE_KEY_STORE_ID"))) {
            this.storeCode = PreferenceHelper.getSelectedShop(this.activity).getCode();
        } else {
            this.storeCode = getIntent().getStringExtra("BUNDLE_KEY_STORE_ID");
        }
        // Resetting the balance means a logged-out run keeps -1, not a value left from an earlier
        // run.
        this.myPoint = -1;
    }

    public final void performMyPointRequest() {
        // Logged-out users skip the balance call and go straight to the coupon request, so myPoint
        // stays -1.
        if (PreferenceHelper.isLoggedIn(this.activity)) {
            // PointsMallCallback.onFinish removes this tag with the same string, so the two must
            // stay identical.
            addLoadingTag("performMyPointRequest");
            MemberRepository memberRepository = MemberRepository.getInstance();
            BalanceTotalSearchBody balanceTotalSearchBody = new BalanceTotalSearchBody(PreferenceHelper.getUserToken(this.activity));
            // The type 2 callback stores the balance and then calls requestPointCoupons.
            memberRepository.execute(memberRepository.api.searchBalanceTotal(balanceTotalSearchBody), new B_2(this.activity, new PointsMallCallback(this, 2)));
            return;
        }
        requestPointCoupons();
    }

    public final void requestPointCoupons() {
        addLoadingTag("performVeldeRelRequest");
        // The body carries the single value "1" as its third field, next to the user token and
        // store code.
        List singletonList = Collections.singletonList("1");
        MemberRepository memberRepository = MemberRepository.getInstance();
        CouponActivityBody couponActivityBody = new CouponActivityBody(PreferenceHelper.getUserToken(this.activity), this.storeCode, singletonList);
        // The type 0 callback fills the coupon tab and then starts the manual exchange request.
        memberRepository.execute(memberRepository.api.getCouponActivities(couponActivityBody), new B_2(this.activity, new PointsMallCallback(this, 0)));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fragment results posted under BUNDLE_KRY_STORE_CHANGED_ID reach
        // PointsMallStoreChangeListener while this activity's lifecycle is at least started.
        getSupportFragmentManager().setFragmentResultListener("BUNDLE_KRY_STORE_CHANGED_ID", this, new PointsMallStoreChangeListener(this));
        loadStoreCode();
        setTitleText(getString(R.string.tab_points_mall));
        // Pages are added later by PointsMallCallback, the coupon fragment before the exchange
        // fragment, because the exchange request starts only after the coupon response.
        this.pagerAdapter = new TabPagerAdapter(this);
        ((TabLayout) this.binding.p).setTabMode(1);
        ((ViewPager2) this.binding.q).setSaveFromParentEnabled(false);
        ((ViewPager2) this.binding.q).setAdapter(this.pagerAdapter);
        ((ViewPager2) this.binding.q).setOffscreenPageLimit(3);
        ((ConstraintLayout) this.binding.o).setClickable(true);
        ((ConstraintLayout) this.binding.o).setOnClickListener(new ClickActionListener(26, this));
        // Starts the request chain for the store loaded above.
        performMyPointRequest();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in loadStoreCode would still return the intent that first
        // started the activity and would miss the new store extra.
        setIntent(intent);
        loadStoreCode();
        // Once both fragments exist, re-running the chain refreshes them instead of adding new
        // tabs.
        performMyPointRequest();
    }
}
