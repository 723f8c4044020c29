/*
 * Shows the member's reservation history as a paged, pull-to-refresh list. refresh resets paging
 * and lists on type 11, then either fetches the member id first when none is stored, or calls
 * requestHistory. requestHistory enqueues a history call for the current page and records a tag in
 * pendingRequests. groupByType is the completion step: once pendingRequests is empty it hides
 * progress, extends historyItems, toggles the empty state and feeds the adapter one mapped batch
 * per record type. provideContentView must build viewBinding before onViewCreated wires the swipe,
 * scroll and filter listeners.
 */
package app.ui.reservation;

import androidx.core.content.ContextCompat;

import app.adapter.DiscountCodeBinding;
import androidx.viewbinding.ViewBindings;
import app.callback.CallbackDispatcher;
import app.callback.CallbackDispatcher2;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.callback.MultiHandler;
import app.dispatch2.ActionDispatcher;
import app.member.MemberRepository;
import app.reserve.ReserveApi;
import app.reserve.StoreListResponseCallback;
import app.ui3.BaseFragment;
import collection.CollectionUtils;

import android.os.Bundle;

import com.annimon.stream.Collector;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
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
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBean;
import com.ixvovo.globalmall.model.reservation.ReserveHistoryBody;
import com.ixvovo.globalmall.model.wallet.MemberIdBody;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ReserveHistoryFragment extends BaseFragment {

    public com.google.android.material.bottomsheet.BottomSheetDialog binding;
    public View rootView;
    public B_2 viewBinding;
    /**
     * Page index sent with each history request; a type-11 refresh resets it to 0.
     */
    public int pageNumber;
    /**
     * Last value passed to refresh; 11 means a full reload.
     */
    public int requestType;
    /**
     * Member id read from preferences in onCreate; when it is empty, refresh asks for the id
     * instead of requesting history.
     */
    public String providerId;
    public MyRecordAdapter adapter;

    public final ArrayList allItems = new ArrayList<>();
    /**
     * Every record shown so far across pages; cleared only on a type-11 refresh, and its size
     * decides the empty state.
     */
    public final ArrayList historyItems = new ArrayList<>();
    /**
     * Records of the latest page only; cleared at the start of each request, and groupByType reads
     * it as the current page.
     */
    public ArrayList fetchedItems = new ArrayList<>();
    /** Store information read for the history entries (app.dispatch2.ActionDispatcher kind 6). */
    public final ArrayList storeInfos = new ArrayList<>();
    /**
     * Tags of requests still in flight; groupByType does nothing while it holds any entry.
     */
    public final ArrayList pendingRequests = new ArrayList<>();
    public final CallbackDispatcher refreshListener =
            new CallbackDispatcher(5, this);
    /**
     * Receives the history response; requestHistory passes it to StoreListResponseCallback and
     * uses its class name as the pending tag.
     */
    public final MultiHandler responseListener =
            new MultiHandler(5, this);
    public final ActionDispatcher scrollListener =
            new ActionDispatcher(6, this);
    /** The same list as pendingRequests, under the name another version's callers use. */
    public final ArrayList loadingTags = pendingRequests;
    /** The history response handler another version's request (app.callback.ActionDispatcher) passes on. */
    public final CallbackDispatcher reserveHistoryCallback = refreshListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here; refresh checks it to decide whether the member id must be fetched first.
        providerId = PreferenceHelper.getMemberId(hostActivity);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Insider Event Tracking
        InsiderEventTracker.getInstance().trackPageView(hostActivity, getString(R.string.IE_MyCenter_OrderHistory_Main));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.hostActivity);
        DividerItemDecoration decoration = new DividerItemDecoration(this.hostActivity, layoutManager.getOrientation());
        decoration.setDrawable(ContextCompat.getDrawable(this.hostActivity, R.drawable.divider_recycler));
        // Mode 0 is passed here, while the waiting list passes 1; the footer is shown and records
        // map through BookingHistoryMapper.
        this.adapter = new MyRecordAdapter(this.hostActivity, 0);
        adapter.context = this.hostActivity;
        adapter.showFooter = true;
        adapter.extra = new BookingHistoryMapper(this);
        ((RecyclerView)this.viewBinding.o).setLayoutManager(layoutManager);
        ((RecyclerView)this.viewBinding.o).addItemDecoration(decoration);
        ((RecyclerView)this.viewBinding.o).setAdapter(this.adapter);
        ((SwipeRefreshLayout)this.viewBinding.p).setColorSchemeResources(R.color.brand_blue, R.color.brand_red, R.color.link_blue, R.color.gray_dark);
        ((SwipeRefreshLayout)this.viewBinding.p).setOnRefreshListener(this.refreshListener);
        ((RecyclerView)this.viewBinding.o).addOnScrollListener(new EndlessScrollListener(this, layoutManager, 0));
        ((Button)((DiscountCodeBinding)this.viewBinding.q).button).setOnClickListener(new ReservationFilterClickListener(this, 0));
        // The first load is a full reload, and it must come after the adapter is set because
        // refresh clears the adapter.
        this.refresh(11);
    }

    @Override
    public final View provideContentView() {
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_my_reserve_record_v1, null, false);
        // Each required child is checked in turn, with id updated just before each lookup, so the
        // exception names the first missing view; if the empty-state button is absent, id is
        // R.id.button when the check fails.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.recyclerView);
        if (recyclerView != null) {
            id = R.id.empty_state;
            // The root itself is taken as the SwipeRefreshLayout.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout)rootView;
            View emptyView = ViewBindings.findChildViewById(rootView, R.id.empty_state);
            if (emptyView != null) {
                id = R.id.button;
                Button button = (Button)ViewBindings.findChildViewById(emptyView, R.id.button);
                if (button != null) {
                    id = R.id.imageView;
                    if ((ImageView)ViewBindings.findChildViewById(emptyView, R.id.imageView) != null) {
                        id = R.id.textView;
                        if ((TextView)ViewBindings.findChildViewById(emptyView, R.id.textView) != null) {
                            DiscountCodeBinding emptyBinding = new DiscountCodeBinding(button, (ConstraintLayout) emptyView, 27, false);
                            // onViewCreated later reads o as the recycler, p as the refresh layout
                            // and q as the empty-state binding.
                            viewBinding = new B_2(refreshLayout, recyclerView, refreshLayout, emptyBinding, 11);
                            return (View)refreshLayout;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public final void requestHistory()
    {
        // Clearing first keeps fetchedItems to the single page this request returns.
        fetchedItems.clear();
        final ReserveHistoryBody body = new ReserveHistoryBody(providerId, pageNumber);
        showProgress();
        // The tag is the listener's class name, so overlapping requests add equal, duplicate
        // entries.
        pendingRequests.add(responseListener.getClass().getName());
        ReserveApi api = ReserveApi.getInstance();
        StoreListResponseCallback callback = new StoreListResponseCallback(hostActivity, responseListener);
        // The call's arguments are read back from the body built above from providerId and
        // pageNumber.
        String providerId = body.getProviderId();
        String memberId = body.getMemberId();
        Map<String, String> queryMap = body.getQueryMap();
        ReserveApi.enqueue(api.service.getReserveHistory(providerId, memberId, queryMap), callback);
    }

    public static void groupByType(ReserveHistoryFragment fragment)
    {
        ArrayList pendingRequests = fragment.pendingRequests;

        // Returns while any request is pending, so only a call made after the last one ends
        // updates the list.
        if (!CollectionUtils.isEmpty(pendingRequests))
            return;

        fragment.hideProgress();

        ArrayList targetList = fragment.historyItems;
        // historyItems grows across pages, so the empty state follows the total shown, not only
        // this page.
        targetList.addAll(fragment.fetchedItems);

        if (!CollectionUtils.isEmpty(targetList))
            ((ConstraintLayout)((DiscountCodeBinding)fragment.viewBinding.q).container).setVisibility(View.GONE);
        else
            ((ConstraintLayout)((DiscountCodeBinding)fragment.viewBinding.q).container).setVisibility(View.VISIBLE);

        // Group the fetched records by their type, one adapter batch per group
        Stream items = Stream.of(fragment.fetchedItems);
        Collector collector = Collectors.toList();
        HashMap groupedMap = new HashMap<>();
        // A hand-written group-by: each record's type keys a HashMap whose value is a list from
        // Collectors.toList.
        while (true) {
            Iterator itemIterator = items.iterator();
            if (!itemIterator.hasNext()) {
                break;
            }
            Object item = itemIterator.next();
            String type = ((ReserveHistoryBean) item).getType();
            // A record with a null type stops the grouping with an exception, after historyItems
            // has already been extended.
            if (type == null) {
                throw new NullPointerException("element cannot be mapped to a null key");
            }
            Object group = groupedMap.get(type);
            if (group == null) {
                group = collector.supplier().get();
                groupedMap.put(type, group);
            }
            collector.accumulator().accept(group, item);
        }

        // HashMap order is unspecified, so the type groups reach the adapter in no fixed order;
        // inside a group, records keep their fetched order.
        for (Iterator entryIterator = groupedMap.entrySet().iterator(); entryIterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry)entryIterator.next();
            // Each record is mapped through BookingHistoryMapper, the same class set as
            // adapter.extra.
            ArrayList mappedItems = (ArrayList) Stream.of((Iterable) entry.getValue()).map(new BookingHistoryMapper(fragment)).toList();
            fragment.adapter.addAll(mappedItems);
        }
    }

    public final void refresh(int requestType) {
        this.requestType = requestType;
        // Type 11 resets to page 0 and clears the adapter and the history; any other type keeps
        // them and loads pageNumber as it stands.
        if (requestType == 11) {
            this.pageNumber = 0;
            this.adapter.clearItems();
            this.historyItems.clear();
        }

        // Without a member id, only the id lookup is sent, with a handler bound to this fragment;
        // no history call is made here in that case.
        if (TextUtils.isEmpty(this.providerId)) {
            this.showProgress();
            String userToken = PreferenceHelper.getUserToken(this.hostActivity);
            MemberIdBody body = new MemberIdBody(userToken);
            MemberRepository.getInstance().getMemberId(body, new B_2(this.hostActivity, new CallbackDispatcher2(5, this)));
        } else {
            this.requestHistory();
        }
    }

    /** Name another version's callers use for {@link #refresh(int)}. */
    public final void loadData(int requestType) { refresh(requestType); }

    /** Name another version's swipe-refresh callers use for {@link #refresh(int)}. */
    public final void showProgressDialog(int requestType) { refresh(requestType); }

    /** Name another version's callers use for {@link #groupByType}. */
    public static void checkPendingRequests(ReserveHistoryFragment fragment) { groupByType(fragment); }

    /** The cancel dialog while it is open; closed once the cancel went through. */
    public final app.widget.DialogRef cancelDialog = new app.widget.DialogRef();
}
