/*
 * Shows two tabs, tagged "gmpay" and "membercard", above a FrameLayout that showFragment fills
 * with a fragment. provideContentView inflates the layout and builds binding. onCreate then uses
 * binding to add the tabs, attach the tab listener and pick a starting tab from the
 * check_have_card preference. onPause sets paused and cancels the countdown timer of each fragment
 * that is set. The next onResume refreshes those fragments and clears the flag, so refresh work
 * only runs when the screen returns from a pause.
 */
package com.ixvovo.globalmall.member;

import app.adapter.DiscountCodeBinding;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.insider.InsiderEventTracker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.member.ui.MemberCardFragment;
import app.member.ui.WalletCardFragment;

import app.tabs.ActionHandler;

import app.ui3.BaseActivity;

import androidx.viewbinding.ViewBindings;

import app.wallet.WalletCardHelper;

public class MemberCardActivity extends BaseActivity {

    /**
     * Set by provideContentView. onCreate reads it right after super.onCreate returns, so it must
     * already be filled by then.
     */
    public I1_2 binding;

    public WalletCardFragment cardFragment;

    public MemberCardFragment gmpayFragment;

    /**
     * True from onPause until the end of the next onResume. Because of this, the first resume
     * after creation skips the fragment refresh.
     */
    public boolean paused = false;


    /**
     * A null fragment is ignored. Otherwise the fragment replaces whatever fragment sits in the
     * binding's FrameLayout, using that view's ID as the container.
     */
    public static void showFragment(MemberCardActivity activity, Fragment cardFragment) {

        if (cardFragment != null) {

            FragmentManager host = activity.getSupportFragmentManager();

            FragmentTransaction transaction = host.beginTransaction();

            int containerViewId = ((FrameLayout) activity.binding.o).getId();
            transaction.replace(containerViewId, cardFragment);
            transaction.commit();
        }
    }

    public static void start(Activity activity) {

        // Returns without launching when ensureLoggedInFor reports false.
        if (!BaseActivity.ensureLoggedInFor(activity, MemberCardActivity.class)) {
            return;
        }

        Intent intent = new Intent(activity, MemberCardActivity.class);
        // SINGLE_TOP with CLEAR_TOP reuses an instance already in the task and clears the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {

        View rootView = getLayoutInflater().inflate(2131492913, null, false);

        // i holds the ID being looked up, so the exception below names the first view that was not
        // found.
        int i = 2131296751;
        FrameLayout flCardContent = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131296751);

        if (flCardContent != null) {
            i = 2131297377;
            TabLayout tlTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131297377);

            if (tlTabLayout != null) {
                i = 2131297519;
                View toolbarContainer = ViewBindings.findChildViewById(rootView, 2131297519);

                if (toolbarContainer != null) {

                    DiscountCodeBinding.bind(toolbarContainer);
                    ConstraintLayout root = (ConstraintLayout) rootView;
                    this.binding = new I1_2(root, flCardContent, tlTabLayout, 8);
                    return root;
                }
            }
        }

        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(i));
        throw new NullPointerException(msg);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        ((TabLayout) this.binding.p).addOnTabSelectedListener(new ActionHandler(11, this));
        // The tab listener is attached before the tabs exist. Adding the tabs with false leaves
        // both unselected, so the select() call at the end of onCreate is what reaches the
        // listener.
        TabLayout.Tab tabGmPay = ((TabLayout) this.binding.p).newTab();
        tabGmPay.setText(getString(2131821475));
        tabGmPay.setTag("gmpay");

        TabLayout.Tab tabCard = ((TabLayout) this.binding.p).newTab();
        tabCard.setText(getString(2131821477));
        tabCard.setTag("membercard");

        ((TabLayout) this.binding.p).addTab(tabGmPay, false);
        ((TabLayout) this.binding.p).addTab(tabCard, false);

        WalletCardHelper.sharedInstance();
        Context context = activity;

        // Members who have a card start on the pay tab.
        boolean hasWallet = context.getSharedPreferences("web_pref", 0).getInt("check_have_card", 0) == 1;

        // Only a stored 1 picks the first tab. A missing key reads as 0 and, like any other value,
        // picks the second tab.
        if (hasWallet) {
            tabGmPay.select();
        } else {
            tabCard.select();
        }
    }

    @Override
    public final void onPause() {

        super.onPause();
        this.paused = true;

        // Fragments that were never set are skipped, as are fragments whose timer is null.
        if (this.cardFragment != null && this.cardFragment.countDownTimer != null) {
            this.cardFragment.countDownTimer.cancel();
        }

        if (this.gmpayFragment != null && this.gmpayFragment.countDownTimer != null) {
            this.gmpayFragment.countDownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {

        super.onResume();

        InsiderEventTracker.getInstance().trackPageView(activity, getString(2131822287));

        // Runs only after a pause and only while the fragment reports a host context. The helper
        // is given the fragment's cardInfo before refresh is called.
        if (this.paused && this.cardFragment != null && this.cardFragment.getHostContext() != null) {
            WalletCardHelper.sharedInstance().update(this.cardFragment.cardInfo);
            this.cardFragment.refresh();
        }

        if (this.paused && this.gmpayFragment != null && this.gmpayFragment.getHostContext() != null) {
            // An open bindingHelper dialog is dismissed before the fragment refreshes.
            Dialog dialog = this.gmpayFragment.bindingHelper;
            if (dialog != null && dialog.isShowing()) {
                this.gmpayFragment.bindingHelper.dismiss();
            }
            this.gmpayFragment.refresh();
        }

        this.paused = false;
    }
}
