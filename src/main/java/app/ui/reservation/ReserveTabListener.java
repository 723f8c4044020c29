/*
 * Tab-selection listener for two screens, picked by which constructor ran and recorded in branch.
 * Branch 0 replaces the reservation history activity's content with the history, waiting or
 * booking fragment for the matching tab. Branch 1 hides an InappManager's spec view, trust list
 * and empty holder. For the tab tagged trust it then shows the trust list, or the empty holder
 * when there are no items; for the tab tagged specification it loads the voucher info as HTML. The
 * four Object fields change meaning with branch, so every use casts them back.
 */
package app.ui.reservation;

import app.adapter.MixedItemAdapter;
import app.core.InappManager;
import app.session.IncludeBinding;
import com.google.android.material.tabs.TabLayout;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.model.voucher.VoucherListInfo;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;

import java.util.ArrayList;

public final class ReserveTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * 0 for the activity constructor, 1 for the InappManager one; onTabSelected treats any nonzero
     * value as the second case.
     */
    public final int branch;
    /**
     * In branch 0, first, second and third hold the three tabs and owner the activity; in branch 1
     * they hold the manager, the voucher info and the item list, and owner the adapter.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object owner;

    public ReserveTabListener(ReserveHistoryActivity activity, TabLayout.Tab firstTab, TabLayout.Tab secondTab, TabLayout.Tab thirdTab) {
        this.branch = 0;
        this.owner = activity;
        this.first = firstTab;
        this.second = secondTab;
        this.third = thirdTab;
    }

    public ReserveTabListener(InappManager fragment, VoucherListInfo voucherListInfo, ArrayList items, MixedItemAdapter adapter) {
        this.branch = 1;
        this.first = fragment;
        this.second = voucherListInfo;
        this.third = items;
        this.owner = adapter;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Object owner = this.owner;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;

        switch (this.branch) {
            case 0:
                // Tabs are matched by identity, so only the exact TabLayout.Tab instances passed in
                // react. Each selection builds a new fragment.
                if (tab == (TabLayout.Tab)first) {
                    ReserveHistoryActivity.replaceTabFragment((ReserveHistoryActivity) owner, new ReserveHistoryFragment());
                } else if (tab == (TabLayout.Tab)second) {
                    ReserveHistoryActivity.replaceTabFragment((ReserveHistoryActivity) owner, new WaitingHistoryFragment());
                } else if (tab == (TabLayout.Tab)third) {
                    ReserveHistoryActivity.replaceTabFragment((ReserveHistoryActivity) owner, new BookingHistoryFragment());
                }
                break;
            default:
                // All three panels are hidden first, so only the selected tab's panel ends up
                // visible; a tag other than trust or specification leaves everything hidden.
                NestedScrollView specView = (NestedScrollView) ((InappManager)first).queue;
                specView.setVisibility(View.GONE);
                RecyclerView trustList = (RecyclerView) ((InappManager) first).store;
                trustList.setVisibility(View.GONE);
                IncludeBinding emptyHolder = (IncludeBinding) ((InappManager) first).holder;
                ((RelativeLayout) emptyHolder.root).setVisibility(View.GONE);
                // String.valueOf turns a null tag into the text null, so an untagged tab matches
                // neither key instead of throwing.
                String tabKey = String.valueOf(tab.getTag());

                if (tabKey.equals("trust")) {
                    ArrayList mixedItems = (ArrayList) third;
                    if (mixedItems.size() > 0) {
                        MixedItemAdapter adapter = (MixedItemAdapter) owner;
                        // The adapter is cleared before adding, so returning to the trust tab
                        // shows the items once instead of appending them again.
                        adapter.clear();
                        adapter.addAll(mixedItems);
                        trustList.setVisibility(View.VISIBLE);
                        ((RelativeLayout) emptyHolder.root).setVisibility(View.GONE);
                    } else {
                        trustList.setVisibility(View.GONE);
                        ((RelativeLayout) emptyHolder.root).setVisibility(View.VISIBLE);
                    }
                } else if (tabKey.equals("specification")) {
                    specView.setVisibility(View.VISIBLE);
                    ((WebView) ((InappManager) first).listener).loadDataWithBaseURL(null,
                            ((VoucherListInfo) second).getInfo(), "text/html",
                            "UTF-8", null);
                }
        }

    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
