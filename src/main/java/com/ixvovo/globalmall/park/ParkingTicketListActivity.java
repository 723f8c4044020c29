/*
 * Lists the member's unused parking tickets in a vertical RecyclerView and falls back to an
 * empty-state icon and message when there are none. onCreate wires the recycler and adapter,
 * resets ticketList, adds a loading tag and starts a load through AuthManager.authenticate with a
 * ParkingTicketsLoader. ticketList is shared state that is filled outside the shown methods.
 * updateEmptyView copies it into the adapter and toggles which view is visible. A result with
 * request code 8010 and RESULT_OK repeats the load. loadUsedTickets drops the used-ticket
 * request's tag and then shows the list.
 */
package com.ixvovo.globalmall.park;

import app.auth.AuthManager;

import app.adapter.ParkingTicketsLoader;
import app.adapter.DiscountCodeBinding;
import app.adapter.MixedItemAdapter;

import androidx.viewbinding.ViewBindings;

import androidx.core.content.ContextCompat;

import app.core.MultiDispatcher;
import app.core.TagDao;

import app.ui3.BaseActivity;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.ixvovo.globalmall.R;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class ParkingTicketListActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;
    public MixedItemAdapter adapter;
    public MultiDispatcher binding;
    /**
     * Replaced by a new list before every load, so results from an earlier load never mix with new
     * ones.
     */
    public ArrayList ticketList = new ArrayList<>();

    @Override
    public final int getLayoutResId() {
        return DEFAULT_STATE;
    }

    @Override
    public final View provideContentView() {
        // Inflated without a parent; the root is returned unattached.
        View view = getLayoutInflater().inflate(2131492935, null, false);
        // 逐一檢查必要元件，缺少時拋出例外
        int id = 2131297017;
        // The empty-state block; its icon and message are looked up inside it, not in the root.
        View emptyLayout = ViewBindings.findChildViewById(view, id);
        if (emptyLayout != null) {
            // Kept apart from id so the exception below names the child ID inside the empty
            // layout.
            int emptyId = 2131296710;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(emptyLayout, emptyId);
            if (icon != null) {
                emptyId = 2131296711;
                TextView message = (TextView) ViewBindings.findChildViewById(emptyLayout, emptyId);
                if (message != null) {
                    // The empty layout must be a RelativeLayout, or this cast throws.
                    TagDao emptyBinding = new TagDao((RelativeLayout) emptyLayout, icon, message);
                    id = 2131297018;
                    View includedView = ViewBindings.findChildViewById(view, id);
                    if (includedView != null) {
                        DiscountCodeBinding.bind(includedView);
                        id = 2131297249;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            // The root must be a ConstraintLayout for this cast to succeed.
                            binding = new MultiDispatcher(root, emptyBinding, recyclerView, 9);
                            return root;
                        }
                    }
                    // Thrown when the included view or the RecyclerView is missing; id holds the
                    // one that failed.
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
                }
            }
            // Thrown when the icon or the message is missing from the empty layout.
            throw new NullPointerException("Missing required view with ID: ".concat(emptyLayout.getResources().getResourceName(emptyId)));
        }
        // Thrown when the empty layout itself is missing; id still holds its ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setTitleRes(R.string.parking_ticket_center_title);

        ((ImageView) ((TagDao) binding.emptyView).icon).setImageResource(2131624189);
        ((TextView) ((TagDao) binding.emptyView).message).setText(getString(R.string.parking_ticket_empty));

        // Vertical and not reversed, so the first ticket is at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The decoration follows the layout manager's orientation, giving dividers between rows.
        DividerItemDecoration decoration = new DividerItemDecoration(activity, layoutManager.getOrientation());
        // Replaces the default divider drawable.
        decoration.setDrawable(ContextCompat.getDrawable(activity, R.drawable.decoration_divider_transparent));

        adapter = new MixedItemAdapter(activity, 0);
        // The adapter gets its own ParkingTicketsLoader built with 1, while loading uses 0.
        adapter.extra = new ParkingTicketsLoader(this, 1);

        ((RecyclerView) binding.recyclerView).addItemDecoration(decoration);
        ((RecyclerView) binding.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView) binding.recyclerView).setAdapter(adapter);
        // Cleared before the request so the first result starts from an empty list.
        ticketList = new ArrayList<>();
        // Marks loading before authenticate starts the request.
        addLoadingTag("performGetParkingTicketUnusedList");
        AuthManager.getInstance().authenticate(activity, new ParkingTicketsLoader(this, 0));
    }

    public static void updateEmptyView(ParkingTicketListActivity dispatcher) {
        // An empty list shows the empty view. The adapter is not cleared in that case, so earlier
        // rows stay in it, hidden.
        if (dispatcher.ticketList.isEmpty()) {
            ((RecyclerView) dispatcher.binding.recyclerView).setVisibility(View.INVISIBLE);
            ((RelativeLayout) ((TagDao) dispatcher.binding.emptyView).root).setVisibility(View.VISIBLE);
        } else {
            //更新列表資料
            dispatcher.adapter.clearItems();
            // clearItems runs first, so repeated calls do not duplicate rows.
            dispatcher.adapter.addItems(dispatcher.ticketList);
            ((RecyclerView) dispatcher.binding.recyclerView).setVisibility(View.VISIBLE);
            ((RelativeLayout) ((TagDao) dispatcher.binding.emptyView).root).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Base handling runs first. Only request code 8010 with RESULT_OK reloads; any other
        // result leaves the list as it is.
        super.onActivityResult(requestCode, resultCode, data);
        //重新請求未使用停車券列表
        if (requestCode == 8010 && resultCode == Activity.RESULT_OK) {
            // Same reset, tag and request as onCreate, so the reload replaces the list instead of
            // adding to it.
            ticketList = new ArrayList<>();
            addLoadingTag("performGetParkingTicketUnusedList");
            AuthManager.getInstance().authenticate(activity, new ParkingTicketsLoader(this, 0));
        }
    }

    /**
     * Called when the used-ticket request has ended: its loading tag, added when the request was
     * chained and again when it ended, is dropped, and the list is shown.
     */
    public static void loadUsedTickets(ParkingTicketListActivity activity) {
        activity.pendingTags.remove("performGetParkingTicketUsedList");
        activity.removeLoadingTag("performGetParkingTicketUsedList");
        // Shows whatever ticketList holds at this point, so the tickets must already be added.
        updateEmptyView(activity);
    }
}
