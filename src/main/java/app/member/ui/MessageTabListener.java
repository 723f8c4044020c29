/*
 * Reacts to tab selection on the message screen. It sets the activity's filterType to 0 through 3
 * according to which of the four stored tabs was picked, and logs a page view through
 * InsiderEventTracker. The first tab shows messageList, hides emptyList, calls selectTab(0), and
 * disables and hides subtitleView when it exists. The other three tabs rebuild the grouped list
 * and show it. Tabs are matched by reference to the objects given at construction, so any other
 * tab changes nothing.
 */
package app.member.ui;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MessageActivity;

public final class MessageTabListener implements TabLayout.OnTabSelectedListener {
    public final MessageActivity activity;
    public final TabLayout.Tab loginTab;
    public final TabLayout.Tab pendingTab;
    public final TabLayout.Tab shippedTab;
    public final TabLayout.Tab completedTab;

    public MessageTabListener(MessageActivity messageActivity, TabLayout.Tab tabItem, TabLayout.Tab tabItem2, TabLayout.Tab tabItem3, TabLayout.Tab tabItem4) {
        this.activity = messageActivity;
        this.loginTab = tabItem;
        this.pendingTab = tabItem2;
        this.shippedTab = tabItem3;
        this.completedTab = tabItem4;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tabItem) {
        MessageActivity messageActivity = this.activity;
        if (tabItem == this.loginTab) {
            messageActivity.filterType = 0;
            InsiderEventTracker.getInstance().trackPageView(messageActivity.activity, messageActivity.getString(2131822292));
            ((RecyclerView) messageActivity.binding.messageList).setVisibility(0);
            ((RecyclerView) messageActivity.binding.emptyList).setVisibility(8);
            messageActivity.selectTab(0);
            TextView textView = messageActivity.subtitleView;
            // subtitleView can be null, so it is only disabled and hidden when present.
            if (textView != null) {
                textView.setEnabled(false);
                messageActivity.subtitleView.setVisibility(8);
            }
        } else if (tabItem == this.pendingTab) {
            messageActivity.filterType = 1;
            InsiderEventTracker.getInstance().trackPageView(messageActivity.activity, messageActivity.getString(2131822291));
            // filterType is set before the refresh, and MessageGroupFilter reads it at test time,
            // so filtering sees the new group.
            MessageActivity.refreshGroupList(messageActivity);
            MessageActivity.showMessageList(messageActivity);
        } else if (tabItem == this.shippedTab) {
            messageActivity.filterType = 2;
            InsiderEventTracker.getInstance().trackPageView(messageActivity.activity, messageActivity.getString(2131822293));
            MessageActivity.refreshGroupList(messageActivity);
            MessageActivity.showMessageList(messageActivity);
        } else if (tabItem == this.completedTab) {
            messageActivity.filterType = 3;
            InsiderEventTracker.getInstance().trackPageView(messageActivity.activity, messageActivity.getString(2131822294));
            MessageActivity.refreshGroupList(messageActivity);
            MessageActivity.showMessageList(messageActivity);
        }
    }

    /** Leaving a tab needs nothing: the next selection sets the filter. */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /** Selecting the current tab again keeps the list as it is. */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
