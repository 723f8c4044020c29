/*
 * Shows the reservation history screen: a TabLayout of three tabs above a fragment container. The
 * tab to open comes from the "reserve_history_tab" extra. onCreate reads it for a fresh instance,
 * and onNewIntent reads it for an instance reused through startWithTab's flags. ReserveTabListener
 * reacts to tab selection, and replaceTabFragment swaps the container's fragment.
 * provideContentView fills binding, and onCreate and onNewIntent then read it, so it has to run
 * before them.
 */
package com.ixvovo.globalmall.reservation;

import app.adapter.DiscountCodeBinding;

import app.ui.reservation.ReserveTabListener;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;
import app.ui3.BaseFragment;

import databinding.ReserveHistoryBinding;


import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.material.tabs.TabLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public class ReserveHistoryActivity extends BaseActivity {

    /**
     * Set only by provideContentView. It holds the root, the fragment container and the tab bar.
     */
    public ReserveHistoryBinding binding;

    public String initialTab;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getIntent() != null && getIntent().getExtras() != null)
            initialTab = getIntent().getExtras().getString("reserve_history_tab");
        setTitleText(getString(2131821817));

        // binding is read here, so provideContentView must already have filled it, or this line
        // throws NullPointerException. The three tabs are created now but added only in the switch
        // below.
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        tab1.setText(2131821816);
        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setText(2131821818);
        TabLayout.Tab tab3 = binding.tabLayout.newTab();
        tab3.setText(2131821815);
        // The listener is registered before any tab is added, so adding a tab with setSelected
        // true already reaches it the same way a tap would.
        binding.tabLayout.addOnTabSelectedListener(new ReserveTabListener(this, tab1, tab2, tab3));

        // A switch on a null String throws NullPointerException, so a missing extra is turned into
        // the empty string first.
        if (initialTab == null) {
            initialTab = "";
        }
        // Each case adds the tabs in the same order, tab1, tab2, tab3; only the boolean differs,
        // and it picks the selected tab: "booking" selects tab1, "waiting" tab2 and "activity"
        // tab3.
        switch (initialTab) {
            case "activity":
                binding.tabLayout.addTab(tab1, false);
                binding.tabLayout.addTab(tab2, false);
                binding.tabLayout.addTab(tab3, true);
                break;
            case "booking":
                binding.tabLayout.addTab(tab1, true);
                binding.tabLayout.addTab(tab2, false);
                binding.tabLayout.addTab(tab3, false);
                break;
            case "waiting":
                binding.tabLayout.addTab(tab1, false);
                binding.tabLayout.addTab(tab2, true);
                binding.tabLayout.addTab(tab3, false);
                break;
        }
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492939, null, false);
        // missingId is set to each required child's ID just before that child is looked up, so
        // when a lookup returns null the exception below names the first missing view.
        int missingId = 2131296751;
        FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(view, 2131296751);
        if (container != null) {
            missingId = 2131297116;
            View includedView = ViewBindings.findChildViewById(view, 2131297116);
            if (includedView != null) {
                // The included view only has to exist and bind; the resulting binding is not kept.
                DiscountCodeBinding.bind(includedView);
                missingId = 2131297377;
                TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297377);
                if (tabLayout != null) {
                    RelativeLayout root;
                    // The inflated root has to be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    binding = new ReserveHistoryBinding(root = (RelativeLayout) view, container, tabLayout);
                    return root;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With the flags set in startWithTab, a reused instance gets its intent here instead of in
     * onCreate; the tab it asks for is selected.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Whatever fragment currently occupies the container, which replaceTabFragment fills.
        Fragment fragment = fm.findFragmentById(binding.container.getId());

        // Detach and re-attach the current fragment so that it is rebuilt
        if (fragment != null) {
            // A fragment owned by another FragmentManager cannot be detached through this
            // transaction; detach() checks that.
            fragmentTransaction.detach(fragment);
            fragmentTransaction.attach(fragment);
            fragmentTransaction.commit();
        }
        // The tab that the new intent asks for is selected, in onCreate's order.
        TabLayout.Tab tab = binding.tabLayout.getTabAt(java.util.Arrays.asList("booking", "waiting", "activity").indexOf(intent.getStringExtra("reserve_history_tab")));
        // An extra that is null or not one of the three names makes indexOf return -1,
        // getTabAt(-1) returns null, and nothing is selected. For example, "waiting" gives index
        // 1, the second tab added in onCreate.
        if (tab != null) {
            tab.select();
        }
    }

    public static void startWithTab(Context context, String tab) {
        Intent intent = new Intent(context, ReserveHistoryActivity.class);
        intent.putExtra("reserve_history_tab", tab);
        // CLEAR_TOP finishes any activities above an existing instance of this screen, and
        // SINGLE_TOP then gives that instance the intent through onNewIntent instead of creating a
        // new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /** Same as {@link #startWithTab(Context, String)}. */
    public static void start(Context context, String tab) {
        startWithTab(context, tab);
    }

    public static void replaceTabFragment(ReserveHistoryActivity activity, BaseFragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // replace removes whatever fragment the container holds and adds this one. commit only
        // schedules the change, and calling it after the activity has saved its state throws
        // IllegalStateException.
        fragmentTransaction.replace(activity.binding.container.getId(), fragment);
        fragmentTransaction.commit();
    }
}
