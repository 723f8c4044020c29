/*
 * Keeps the fragment pages of a ViewPager2 in step with the selected page. Only the current page's
 * fragment may reach RESUMED and show its menu, and every other added fragment is capped at
 * STARTED. Calls are ignored while the fragment host has saved state or the pager is scrolling, so
 * selection changes take effect once scrolling settles. The helper reads the adapter's fragment
 * map, its m list and its j dispatcher, and it remembers the last applied item id so that repeat
 * calls do nothing unless forced.
 */
package app.ui.pager;

import app.callback.DataObserver;

import android.view.ViewParent;

import androidx.lifecycle.m_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.collections.LongSparseMap;
import app.dispatch4.DispatchingHandler;
import app.fragments.FragmentHost;
import app.fragments.PageFragment;
import app.fragments.TransactionHelper;
import app.fragments.TransactionRecord;
import app.pagerwidget.PageChangeCallback;
import app.progress.ProgressHelper;

import com.ixvovo.globalmall.exchange.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ViewPagerHelper {
    public final FragmentStateAdapter host;
    public PageChangeCallback scrollHelper;
    public ExchangeTabListener callback;
    public DataObserver dataObserver;
    public ViewPager2 viewPager;
    /**
     * Starts at -1, which no position matches, so the first call with a live fragment always
     * applies lifecycles.
     */
    public long selectedItemId;

    public ViewPagerHelper(FragmentStateAdapter adapter) {
        this.selectedItemId = -1L;
        this.host = adapter;
    }

    /**
     * The RecyclerView must be the direct child of a ViewPager2; any other parent, including null,
     * raises IllegalStateException.
     */
    public static ViewPager2 getViewPager(RecyclerView recyclerView) {
        ViewParent parent = recyclerView.getParent();
        if (parent instanceof ViewPager2) {
            return (ViewPager2) parent;
        }
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void updateSelectedFragment(boolean forceUpdate) {
        FragmentStateAdapter adapter = this.host;
        if (adapter.e.isStateSaved()) {
            return;
        }
        // Zero is ViewPager2's idle scroll state; during a drag or settle, the update waits for a
        // later call.
        if (this.viewPager.getScrollState() != 0) {
            return;
        }
        LongSparseMap fragmentMap = adapter.f;
        if (fragmentMap.size() != 0 && adapter.m.size() != 0) {
            int currentPosition = this.viewPager.getCurrentItem();
            // A current item outside adapter.m is ignored, so a stale position cannot select a
            // page.
            if (currentPosition >= adapter.m.size()) {
                return;
            }
            // The position itself serves as the item id used as the key into fragmentMap.
            long currentItemId = currentPosition;
            if (currentItemId != this.selectedItemId || forceUpdate) {
                PageFragment activePositionFragment = (PageFragment) fragmentMap.get(currentItemId, null);
                // A fragment that is missing or not yet added stops the update, and selectedItemId
                // stays unchanged so a later call retries.
                if (activePositionFragment != null) {
                    if (activePositionFragment.isAdded()) {
                        this.selectedItemId = currentItemId;
                        FragmentHost fragmentHost = adapter.e;
                        TransactionRecord transaction = TransactionHelper.begin(fragmentHost, fragmentHost);
                        ArrayList oldStates = new ArrayList();
                        PageFragment initialFragment = null;

                        // Example: added fragments at ids 0, 1 and 2 with current item 1. Ids 0
                        // and 2 are capped at STARTED with menuVisible false, and id 1 is kept for
                        // RESUMED below with menuVisible true.
                        for (int fragmentIndex = 0; fragmentIndex < fragmentMap.size(); fragmentIndex++) {
                            long itemId = fragmentMap.keyAt(fragmentIndex);
                            PageFragment fragment = (PageFragment) fragmentMap.valueAt(fragmentIndex);
                            if (fragment.isAdded()) {
                                if (itemId != this.selectedItemId) {
                                    transaction.setMaxLifecycle(fragment, m_2.STARTED);

                                    DispatchingHandler handler = adapter.j;

                                    handler.getClass();

                                    List list = new ArrayList<>();

                                    // The dispatcher's listener list must be empty; a non-empty
                                    // one is passed to ProgressHelper.unexpectedElement, and its
                                    // result is thrown.
                                    Iterator iterator =
                                            ((CopyOnWriteArrayList) handler.target).iterator();

                                    if (iterator.hasNext()) {
                                        throw ProgressHelper.unexpectedElement(iterator);
                                    }

                                    oldStates.add(list);
                                } else {
                                    initialFragment = fragment;
                                }

                                boolean isVisible = itemId == this.selectedItemId;

                                if (fragment.menuVisible != isVisible) {
                                    fragment.menuVisible = isVisible;
                                }
                            }
                        }

                        // The selected fragment is raised to RESUMED after the others are capped,
                        // inside the same transaction.
                        if (initialFragment != null) {
                            transaction.setMaxLifecycle(initialFragment, m_2.RESUMED);

                            DispatchingHandler handler = adapter.j;

                            handler.getClass();

                            List list = new ArrayList<>();

                            Iterator iterator =
                                    ((CopyOnWriteArrayList) handler.target).iterator();

                            if (iterator.hasNext()) {
                                throw ProgressHelper.unexpectedElement(iterator);
                            }

                            oldStates.add(list);
                        }
                        // An empty transaction is not committed. After commitNow, the collected
                        // lists are walked in reverse order and each one goes through
                        // requireEmpty.
                        if (!transaction.operations.isEmpty()) {
                            transaction.commitNow();
                            Collections.reverse(oldStates);
                            Iterator iterator = oldStates.iterator();
                            while (iterator.hasNext()) {
                                List list = (List) iterator.next();
                                adapter.j.getClass();
                                DispatchingHandler.requireEmpty(list);
                            }
                        }

                    }
                }
            }
        }
    }
}
