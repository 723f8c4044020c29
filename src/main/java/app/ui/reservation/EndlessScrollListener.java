/*
 * Triggers paging when a list is scrolled near its end, for either the reservation history or the
 * waiting history fragment, chosen by mode. Each scroll compares the adapter's item count with the
 * count seen last time. This keeps track of whether a page is still loading, so a request is made
 * once per growth of the list. A new page is requested only when the fragment has no pending
 * requests and its requestType is 12.
 */
package app.ui.reservation;

import app.ui3.BaseFragment;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public final int mode;
    public final BaseFragment fragment;
    public final LinearLayoutManager layoutManager;
    public int previousItemCount = 0;
    public boolean loading = true;

    public EndlessScrollListener(BaseFragment fragment, LinearLayoutManager layoutManager, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = this.layoutManager;
        int totalItemCount;
        totalItemCount = manager.getItemCount();
        // Despite the name, this is the position of the last visible item, not a count of visible
        // items.
        int visibleItemCount = manager instanceof GridLayoutManager
                ? ((GridLayoutManager) manager).findLastVisibleItemPosition()
                : manager.findLastVisibleItemPosition();
        // If the list shrank, for example after a refresh, the baseline is lowered. If it became
        // empty, loading is set so the next batch is treated as the first.
        if (totalItemCount < previousItemCount) {
            previousItemCount = totalItemCount;
            if (totalItemCount == 0) {
                loading = true;
            }
        }
        // A larger count means the awaited page arrived. For example, with loading true and a
        // count of 20 against a baseline of 0, loading turns false and the baseline becomes 20.
        if (loading && (totalItemCount > previousItemCount)) {
            loading = false;
            previousItemCount = totalItemCount;
        }
        // Load the next page once the last visible item is within 5 of the end
        if (!loading && ((visibleItemCount + 5) > totalItemCount)) {
            // Worked case: with 20 items, last visible position 16 gives 21 > 20, so the trigger
            // fires, while 15 gives exactly 20 and does not. mode 0 needs a
            // ReserveHistoryFragment; any other mode needs a WaitingHistoryFragment, otherwise the
            // cast fails.
            switch (mode) {
                case 0:
                    ReserveHistoryFragment reserveFragment = (ReserveHistoryFragment) fragment;
                    if (reserveFragment.pendingRequests.isEmpty() && reserveFragment.requestType == 12) {
                        reserveFragment.refresh(12);
                    }
                    break;
                default:
                    WaitingHistoryFragment waitingFragment = (WaitingHistoryFragment) fragment;
                    if (waitingFragment.pendingRequests.isEmpty() && waitingFragment.requestType == 12) {
                        waitingFragment.refresh(12);
                    }
                    break;
            }
            // loading is set even if no refresh was sent because requests were pending. No further
            // trigger happens until the item count grows past the baseline.
            loading = true;
        }
    }
}
