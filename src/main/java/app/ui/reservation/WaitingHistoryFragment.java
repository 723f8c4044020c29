/*
 * Shows the member's waiting-list history as a paged, pull-to-refresh list, wired like the
 * reservation history screen but with adapter and scroll mode 1. refresh resets the lists on type
 * 11. If the shared ThrowingInstanceCreator already holds a message, refresh passes it straight to
 * an ActionDispatcher history request. Otherwise it records a pending tag and asks
 * MemberRepository for the member id. reloadItems stops the refresh spinner and hides progress
 * once loading has ended.
 */
package app.ui.reservation;

import androidx.core.content.ContextCompat;

import app.adapter2.MultiRoleHelper;
import androidx.viewbinding.ViewBindings;
import app.callback.ActionDispatcher;
import app.callback.CallbackDispatcher;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.core.TagDao;
import app.dispatch.MultiCallback;
import app.dispatch4.DispatchingHandler;
import androidx.fragment.app.FragmentActivity;
import app.member.MemberRepository;
import app.member.ui.ThrowingInstanceCreator;
import app.ui3.BaseFragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.B_2;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.wallet.MemberIdBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

public class WaitingHistoryFragment extends BaseFragment {

    /**
     * Built in provideContentView; onViewCreated reads its recyclerView, refreshLayout and
     * emptyState, so the view must exist first.
     */
    public TagDao viewBinding;
    public com.google.android.material.bottomsheet.BottomSheetDialog binding;
    public View rootView;
    public MyRecordAdapter adapter;
    /**
     * Page index for the history request; a type-11 refresh resets it to 0.
     */
    public int pageNumber;
    public int requestType;

    /**
     * allItems and historyItems are both cleared on a full reload.
     */
    public final ArrayList allItems = new ArrayList<>();
    public final ArrayList historyItems = new ArrayList<>();
    /**
     * Tags of requests in flight; refresh adds the ThrowingInstanceCreator class name when the
     * member id has to be fetched.
     */
    public final ArrayList pendingRequests = new ArrayList<>();
    public final DispatchingHandler refreshListener =
            new DispatchingHandler(7, this);
    /**
     * Same object as reserveHistoryCallback below.
     */
    public final CallbackDispatcher loadListener =
            new CallbackDispatcher(6, this);

    @Override
    public final void onResume() {
        super.onResume();

        // Insider Event Tracking
        InsiderEventTracker.getInstance().trackPageView(hostActivity, getString(R.string.IE_MyCenter_OrderHistory_In_queue));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity, LinearLayoutManager.VERTICAL, false);
        DividerItemDecoration decoration = new DividerItemDecoration(hostActivity,
                linearLayoutManager.getOrientation());
        decoration.setDrawable(
                ContextCompat.getDrawable(hostActivity, R.drawable.divider_recycler));

        // Mode 1 is passed here, while the reservation history passes 0; rows call back through a
        // MultiCallback bound to this fragment.
        adapter = new MyRecordAdapter(hostActivity, 1);
        adapter.context = hostActivity;
        adapter.extra =
                new MultiCallback(9, this);
        ((RecyclerView) viewBinding.recyclerView).setLayoutManager(linearLayoutManager);
        ((RecyclerView) viewBinding.recyclerView).addItemDecoration(decoration);
        ((RecyclerView) viewBinding.recyclerView).setAdapter(adapter);
        ((SwipeRefreshLayout) viewBinding.refreshLayout).setColorSchemeResources(
                R.color.brand_blue, R.color.brand_red,
                R.color.link_blue, R.color.gray_dark);
        ((SwipeRefreshLayout) viewBinding.refreshLayout).setOnRefreshListener(refreshListener);
        ((RecyclerView) viewBinding.recyclerView).addOnScrollListener(
                new EndlessScrollListener(
                        this, linearLayoutManager, 1));
        ((Button) ((MultiRoleHelper)viewBinding.emptyState).state).setOnClickListener(
                new ReserveClickListener(this, 0));
        // The first load is a full reload, made after the adapter is set because refresh clears
        // it.
        refresh(11);
    }

    @Override
    public final View provideContentView() {
        // Required views are checked in order, with id set just before each lookup, so the
        // exception names the first missing one; the empty state and its children are checked
        // before the recycler.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_my_reserve_record, null, false);
        // The cast comes before any check, so a root of another type fails with ClassCastException
        // rather than the missing-view message.
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)rootView;
        int id = 2131297619;
        View emptyView = ViewBindings.findChildViewById(rootView, 2131297619);
        if (emptyView != null) {
            id = 2131296540;
            Button button = (Button)ViewBindings.findChildViewById(emptyView, 2131296540);
            if (button != null) {
                id = 2131296710;
                if ((ImageView)ViewBindings.findChildViewById(emptyView, 2131296710) != null) {
                    id = 2131296711;
                    if ((TextView)ViewBindings.findChildViewById(emptyView, 2131296711) != null) {
                        MultiRoleHelper emptyBinding = new MultiRoleHelper(button, 11, (ConstraintLayout) emptyView);
                        id = 2131297757;
                        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131297757);
                        if (recyclerView != null) {
                            this.viewBinding = new TagDao(refreshLayout, refreshLayout, emptyBinding, recyclerView);
                            return (View)refreshLayout;
                        }
                    }
                }
            }
        }

        Resources resources = rootView.getResources();
        String resourceName = resources.getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void refresh(int requestType) {
        this.requestType = requestType;
        if (requestType == 11) {
            this.pageNumber = 0;
            this.adapter.clearItems();
            this.allItems.clear();
            this.historyItems.clear();
        }

        // The creator is a static singleton created on first use, so its message outlives this
        // fragment.
        if (ThrowingInstanceCreator.instance == null)
            ThrowingInstanceCreator.instance = new ThrowingInstanceCreator();

        ThrowingInstanceCreator creator = ThrowingInstanceCreator.instance;
        FragmentActivity hostActivity = this.hostActivity;
        ActionDispatcher listener =
                new ActionDispatcher(5, this);

        // A non-empty message goes directly into the history request and skips the member-id
        // lookup; otherwise the lookup's callback gets both the creator and this listener.
        if (!TextUtils.isEmpty(creator.message))
            listener.requestReserveHistory(creator.message);
        else {
            // Only this path records a pending tag; the direct path adds none here.
            this.pendingRequests.add(ThrowingInstanceCreator.class.getName());
            String token = PreferenceHelper.getUserToken(hostActivity);
            MemberIdBody body = new MemberIdBody(token);
            MemberRepository.getInstance().getMemberId(body,
                    new B_2(hostActivity,
                            new MultiRoleHelper(creator, listener, 19, false)));
        }
    }

    /** The booking server's provider under which the member's waiting-list entries are kept. */
    public final String providerId = com.ixvovo.globalmall.MyApplication.appContext.getString(R.string.wmplayer_third_party_type);
    /** The same list as pendingRequests, under the name the history request (app.callback.ActionDispatcher) uses. */
    public final ArrayList loadingTags = pendingRequests;
    /** The history response handler that the history request hands the answer to: loadListener. */
    public final CallbackDispatcher reserveHistoryCallback = loadListener;

    /** Name another version's callers use for {@link #refresh(int)}. */
    public final void loadData(int requestType) { refresh(requestType); }

    /** The cancel dialog while it is open; closed once the cancel went through. */
    public final app.widget.DialogRef cancelDialog = new app.widget.DialogRef();

    /**
     * Every request of this page has ended: the pull-to-refresh indicator and the progress are
     * hidden, so the loaded items show.
     */
    public final void reloadItems() {
        // Both checks keep this from failing before provideContentView has run or when the refresh
        // view is of another type.
        if (this.viewBinding != null && this.viewBinding.refreshLayout instanceof androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) this.viewBinding.refreshLayout).setRefreshing(false);
        }
        hideProgress();
    }
}
