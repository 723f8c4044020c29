/*
 * Shows the signed-in member's messages in two recycler lists with four tabs and three clickable
 * texts, and sends read requests to the server. provideContentView inflates the layout and stores
 * the found views in a WalletLockController holder. onCreate reads that holder after
 * super.onCreate, casting each field back to its view type, so the holder has to be filled by
 * then. onCreate wires both lists, the tabs and the click listeners, asks Insider for the last
 * seven days of message-center data and starts fetchMessages. refreshMessages rebuilds the visible
 * list by filtering the messages field with a MessageGroupFilter, and onMessageRead fetches again
 * after a read request succeeds.
 */
package com.ixvovo.globalmall.member;

import androidx.recyclerview.widget.DividerItemDecoration;

import app.adapter.DiscountCodeBinding;
import app.adapter.MixedItemAdapter;

import androidx.viewbinding.ViewBindings;

import app.session.IncludeBinding;

import com.annimon.stream.Stream;

import app.ui3.BaseActivity;

import androidx.core.content.ContextCompat;


import app.api2.ApiHelper;

import app.adapter2.CallbackDispatcher;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.B_2;
import com.google.android.material.tabs.TabLayout;
import com.pelteno.insider.Insider;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.insider.InsiderMessageCenterCallback;
import com.ixvovo.globalmall.model.member.MessageBody;
import com.ixvovo.globalmall.model.member.MessageReadBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import app.member.ui.MessageGroupFilter;
import app.member.ui.MessageClickListener;
import app.member.ui.MessageTabListener;
import app.member.ui.MemberCallback;
import app.member.ui.MessageAdapter;
import app.member.ui.MultiCallback;

import me.leolin.shortcutbadger.ShortcutBadger;
import me.leolin.shortcutbadger.ShortcutBadgeException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageActivity extends BaseActivity {

    /**
     * Source list for refreshMessages; the adapter keeps its own list, so changes here show only
     * after a refresh.
     */
    public List messages = new ArrayList<>();
    /**
     * Adapter of the handler list, which showMessageList hides when it shows the message list.
     */
    public MixedItemAdapter listAdapter;

    public static final int DEFAULT_TAB_POSITION = 0;
    /**
     * Written only by selectTab, always with the same value as mode.
     */
    public int currentTab;
    public MessageAdapter messageAdapter;
    /**
     * -1 means no filter is chosen. onResume tracks a page view only for values of 0 or more, and
     * refreshMessages does nothing while it is 0.
     */
    public int filterType = -1;
    /**
     * Fixed when the activity is built; it is the end of the Insider query range and the point
     * that daysRange days are counted back from.
     */
    public final Date now = new Date();
    public final int daysRange = 7;

    /**
     * Holds views in loosely typed fields, so each use needs a cast. handler and messageList are
     * the same RecyclerView, activity and emptyList are the same, and title and selectAllText are
     * the same TextView.
     */
    public WalletLockController binding;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        // Inflated with no parent and not attached, so the returned root becomes the content view
        // as it is.
        View view = getLayoutInflater().inflate(2131492927, null, false);
        // Always holds the ID of the view being looked up, so the exception below names the first
        // one that is absent.
        int missingId = 2131296499;
        TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131296499);
        if (titleView != null) {
            missingId = 2131296500;
            TextView layoutView = (TextView) ViewBindings.findChildViewById(view, 2131296500);
            if (layoutView != null) {
                missingId = 2131296501;
                TextView callbackView = (TextView) ViewBindings.findChildViewById(view, 2131296501);
                if (callbackView != null) {
                    missingId = 2131297014;
                    LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297014);
                    if (buttonLayout != null) {
                        missingId = 2131297015;
                        View divider = ViewBindings.findChildViewById(view, 2131297015);
                        if (divider != null) {
                            // The result is not kept; only the presence check above matters here.
                            DiscountCodeBinding.bind(divider);
                            missingId = 2131297247;
                            RecyclerView activityList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297247);
                            if (activityList != null) {
                                missingId = 2131297248;
                                RecyclerView handlerList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297248);
                                if (handlerList != null) {
                                    missingId = 2131297370;
                                    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131297370);
                                    if (tabLayout != null) {
                                        missingId = 2131297619;
                                        View emptyView = ViewBindings.findChildViewById(view, 2131297619);
                                        if (emptyView != null) {
                                            IncludeBinding emptyBinding = IncludeBinding.bind(emptyView);
                                            // The layout root must be a ConstraintLayout, or this
                                            // cast throws ClassCastException.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            WalletLockController viewHolder = new WalletLockController();
                                            viewHolder.title = titleView;
                                            viewHolder.layout = layoutView;
                                            viewHolder.callback = callbackView;
                                            viewHolder.button = buttonLayout;
                                            viewHolder.activity = activityList;
                                            viewHolder.handler = handlerList;
                                            viewHolder.alertDialog = tabLayout;
                                            viewHolder.lockDialog = emptyBinding;
                                            viewHolder.selectAllText = titleView;
                                            viewHolder.messageList = handlerList;
                                            viewHolder.emptyList = activityList;
                                            binding = viewHolder;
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
        // Reached when any lookup returned null; getResourceName turns missingId into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    public static void start(Activity activity) {
        // The screen opens only when ensureLoggedInFor returns true.
        if (BaseActivity.ensureLoggedInFor(activity, MessageActivity.class)) {
            Intent intent = new Intent(activity, MessageActivity.class);
            // With both flags, an instance already in the task is brought forward and the
            // activities above it are cleared, so no second copy is stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleRes(2131821750);

        // Uses the activity field inherited from BaseActivity as its context.
        listAdapter = new MixedItemAdapter(activity, 5);
        listAdapter.extra = new MessageGroupFilter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration dd = new DividerItemDecoration(activity, layoutManager.getOrientation());
        dd.setDrawable(ContextCompat.getDrawable(activity, 2131230867));
        ((RecyclerView) binding.handler).addItemDecoration(dd);
        ((RecyclerView) binding.handler).setLayoutManager(layoutManager);
        ((RecyclerView) binding.handler).setAdapter(listAdapter);

        // Must be created before selectTab(0) below, which writes messageAdapter.mode.
        messageAdapter = new MessageAdapter();
        adapter = messageAdapter;
        messageAdapter.messages = new ArrayList<>();
        // Holds the IDs chosen while mode is 1; selectTab(1) and refreshMessages both empty it.
        messageAdapter.selectedIds = new ArrayList<>();
        MessageGroupFilter groupFilter = new MessageGroupFilter(this);
        messageAdapter.clickListener = groupFilter;
        LinearLayoutManager messageAdapterManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Both managers are vertical, so reading the orientation from layoutManager gives this
        // divider the same direction.
        DividerItemDecoration dd2 = new DividerItemDecoration(activity, layoutManager.getOrientation());
        dd2.setDrawable(ContextCompat.getDrawable(activity, 2131230867));
        ((RecyclerView) binding.activity).setLayoutManager(messageAdapterManager);
        ((RecyclerView) binding.activity).addItemDecoration(dd2);
        ((RecyclerView) binding.activity).setAdapter(messageAdapter);

        ((TextView) ((IncludeBinding) binding.lockDialog).fourthView).setText(getString(2131821749));
        ((ImageView) ((IncludeBinding) binding.lockDialog).thirdView).setImageResource(2131624247);

        selectTab(0); // this also sets the click listener for subtitleView

        ((TextView) binding.title).setOnClickListener(new MessageClickListener(this, 0));
        ((TextView) binding.callback).setOnClickListener(new MessageClickListener(this, 1));
        ((TextView) binding.layout).setOnClickListener(new MessageClickListener(this, 2));

        ((TabLayout) binding.alertDialog).setTabMode(TabLayout.MODE_FIXED);
        // The listener gets the four tab objects so it can tell which one was selected. It is
        // added before the tabs, so adding the first tab as selected already reaches it.
        TabLayout.Tab notificationTab = ((TabLayout) binding.alertDialog).newTab();
        TabLayout.Tab announcementTab = ((TabLayout) binding.alertDialog).newTab();
        TabLayout.Tab logisticsTab = ((TabLayout) binding.alertDialog).newTab();
        TabLayout.Tab promotionTab = ((TabLayout) binding.alertDialog).newTab();
        notificationTab.setText(getString(2131821744));
        announcementTab.setText(getString(2131821739));
        logisticsTab.setText(getString(2131821746));
        promotionTab.setText(getString(2131821748));
        ((TabLayout) binding.alertDialog).addOnTabSelectedListener(new MessageTabListener(this, notificationTab, announcementTab, logisticsTab, promotionTab));
        ((TabLayout) binding.alertDialog).addTab(notificationTab, true);
        ((TabLayout) binding.alertDialog).addTab(announcementTab, false);
        ((TabLayout) binding.alertDialog).addTab(logisticsTab, false);
        ((TabLayout) binding.alertDialog).addTab(promotionTab, false);

        // Insider message center data for the last daysRange days
        Calendar loginTime = Calendar.getInstance();
        // Example: with daysRange 7, the range starts exactly seven days before now and ends at
        // now.
        loginTime.setTime(now);
        loginTime.add(Calendar.DAY_OF_YEAR, -daysRange);
        InsiderEventTracker tracker = InsiderEventTracker.getInstance();
        Date startTime = loginTime.getTime();
        MessageGroupFilter messageCenterListener = new MessageGroupFilter(this);
        // Asks for at most 100 entries in that range; the result goes through the tracker and a
        // MessageGroupFilter bound to this activity.
        Insider.Instance.getMessageCenterData(100, startTime, now, new InsiderMessageCenterCallback(tracker, messageCenterListener));
        // Starts the server fetch of the member's message folder, separate from the Insider
        // request.
        fetchMessages();
    }

    /**
     * Swaps the two lists, hiding the handler list and showing the message list. subtitleView may
     * be null, so it is enabled and shown only when it exists.
     */
    public static void showMessageList(MessageActivity activity) {
        ((RecyclerView) activity.binding.handler).setVisibility(View.GONE);
        ((RecyclerView) activity.binding.activity).setVisibility(View.VISIBLE);
        TextView subtitle = activity.subtitleView;
        if (subtitle != null) {
            subtitle.setEnabled(true);
            activity.subtitleView.setVisibility(View.VISIBLE);
        }
    }

    // Rebuilds the message list from the loaded messages and clears the selection
    public static void refreshMessages(MessageActivity activity) {

        // While filterType is 0 the current list is left untouched.
        if (activity.filterType == 0) return;

        MessageAdapter adapter = activity.messageAdapter;
        // Cleared first so that the filtered result replaces the old items instead of being
        // appended to them.
        adapter.messages.clear();
        adapter.notifyDataSetChanged();

        // The MessageGroupFilter decides for each loaded message whether it stays in the list.
        ArrayList actions = (ArrayList) Stream.of(activity.messages)
                .filter(new MessageGroupFilter(activity))
                .toList();

        adapter.messages.addAll(actions);
        adapter.notifyDataSetChanged();

        // An empty result shows the include's firstView as the empty state and hides the list; any
        // item reverses this.
        if (adapter.getItemCount() > 0) {
            ((RelativeLayout) ((IncludeBinding) activity.binding.lockDialog).firstView).setVisibility(View.GONE);
            ((RecyclerView) activity.binding.activity).setVisibility(View.VISIBLE);
        } else {
            ((RelativeLayout) ((IncludeBinding) activity.binding.lockDialog).firstView).setVisibility(View.VISIBLE);
            ((RecyclerView) activity.binding.activity).setVisibility(View.GONE);
        }

        // Emptied after the rebuild so that no ID from the previous list stays selected.
        adapter.selectedIds.clear();
        adapter.notifyDataSetChanged();

        ((TextView) activity.binding.title).setText(activity.getString(2131821740));
    }

    /**
     * Position 0 opens a message on click, and position 1 enters selection mode and shows the
     * button row. Any other value only sets the mode fields.
     */
    public final void selectTab(int position) {

        currentTab = position;
        // Kept equal to currentTab and messageAdapter.mode, so the listeners and the adapter agree
        // on the mode.
        mode = position;
        messageAdapter.mode = position;
        messageAdapter.notifyDataSetChanged();

        switch (position) {
            case 0:
                MessageClickListener clickListener = new MessageClickListener(this, 3);
                // subtitleView can still be null when onCreate first calls this, so the subtitle
                // is set up only when it exists.
                if (subtitleView != null) {
                    subtitleView.setText(2131821743);
                    subtitleView.setOnClickListener(clickListener);
                }
                messageAdapter.mode = 0;
                messageAdapter.notifyDataSetChanged();
                ((LinearLayout) binding.button).setVisibility(View.GONE);
                break;
            case 1:
                clickListener = new MessageClickListener(this, 4);
                if (subtitleView != null) {
                    subtitleView.setText(2131821745);
                    subtitleView.setOnClickListener(clickListener);
                }
                // Entering selection mode starts with nothing selected and resets the title text
                // to the same string that refreshMessages sets.
                messageAdapter.selectedIds.clear();
                messageAdapter.notifyDataSetChanged();
                ((TextView) binding.title).setText(getString(2131821740));
                ((LinearLayout) binding.button).setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Shows progress, tags the request with the class name of readCallback, and posts the member
     * ID with the given list. B_2 links the response to this activity and readCallback.
     */
    public final void markMessagesRead(List messages) {
        showProgress();
        CallbackDispatcher callbackDispatcher = this.readCallback;
        addLoadingTag(callbackDispatcher.getClass().getName());

        ApiHelper apiHelper = ApiHelper.getInstance();
        MessageReadBody body = new MessageReadBody(PreferenceHelper.getMemberId(activity), messages);
        B_2 apiCallback = new B_2(this, callbackDispatcher);
        apiHelper.execute(apiHelper.apiService.markMessageRead(body), apiCallback);
    }

    /**
     * Unlike markMessagesRead, this does not call showProgress; it only adds a loading tag named
     * after fetchCallback's class.
     */
    public final void fetchMessages() {
        MemberCallback callback = this.fetchCallback;
        addLoadingTag(callback.getClass().getName());

        ApiHelper apiHelper = ApiHelper.getInstance();
        MessageBody body = new MessageBody(PreferenceHelper.getMemberId(activity));
        B_2 apiCallback = new B_2(this, callback);
        apiHelper.execute(apiHelper.apiService.getMessageFolder(body), apiCallback);
    }

    /**
     * These fields are set up in declaration order. The codes declared below are compile-time
     * constants, so their values (9 and 6) are already in place here.
     */
    public final MemberCallback fetchCallback = new MemberCallback(0, this);
    public final CallbackDispatcher readCallback = new CallbackDispatcher(CODE_ARCHIVE_MESSAGE, this);

    private static final int CODE_ARCHIVE_MESSAGE = 9;

    public final MultiCallback refreshCallback = new MultiCallback(CODE_REFRESH_MESSAGES, this);

    private static final int CODE_REFRESH_MESSAGES = 6;

    @Override
    public final void onResume() {
        super.onResume();
        trackScreen(2131822391);
        // Maps filterType 0 to 3 to a tracking category. A value of 4 or more leaves the category
        // as the empty string, and it is still sent.
        if (filterType >= 0) {
            String eventCategory = "";
            switch (filterType) {
                case 3:
                    eventCategory = getString(2131822294);
                    break;
                case 2:
                    eventCategory = getString(2131822293);
                    break;
                case 0:
                    eventCategory = getString(2131822292);
                    break;
                case 1:
                    eventCategory = getString(2131822291);
                    break;
            }
            InsiderEventTracker.getInstance().trackPageView(activity, eventCategory);
        }
        // Clear the launcher badge and all shown notifications
        Context context = activity;
        // Removes the launcher badge by setting its count to 0. A failure is only logged, and only
        // when debug logging is on for the ShortcutBadger tag, so the notifications below are
        // cancelled either way.
        try {
            ShortcutBadger.applyCountOrThrow(context, 0);
        } catch (ShortcutBadgeException e) {
            if (Log.isLoggable("ShortcutBadger", Log.DEBUG)) {
                Log.d("ShortcutBadger", "Unable to execute badge", e);
            }
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    /** Same value as {@link #DEFAULT_TAB_POSITION}, under the name other classes read. */
    public static final int screenId = DEFAULT_TAB_POSITION;

    /** The message list's adapter, under the name that the click listeners read; same as messageAdapter. */
    public MessageAdapter adapter;

    /** The selected tab's list mode: 0 opens a message, 1 toggles its selection. */
    public int mode;

    /** Rebuilds the list for the current filter; same as refreshMessages. */
    public static void refreshGroupList(MessageActivity activity) {
        refreshMessages(activity);
    }

    /** Shows newly loaded messages; same as refreshMessages. */
    public static void showMessages(MessageActivity activity) {
        refreshMessages(activity);
    }

    /** Marks the given message ids as read; same as markMessagesRead. */
    public final void readMessages(List<String> recordIds) {
        markMessagesRead(recordIds);
    }

    /** The read request has succeeded: the messages are fetched again to show their new state. */
    public final void onMessageRead() {
        // Reloads the whole folder rather than updating the read messages in place.
        fetchMessages();
    }
}
