/*
 * Keeps a TabLayout and a ViewPager2 in step once attach is called. Page changes move the tabs
 * through TabLayoutPageListener, tab taps move the pager through ActionHandler, and populateTabs
 * rebuilds one tab per adapter item. Through its second constructor the class instead handles an
 * HTTP exchange: headers and body are read through the exchange, and every IOException passes
 * through trackFailure, which updates counters on the connection under its lock. Each instance
 * fills one role, and calling a method of the other role fails in a cast.
 */
package app.tabs;

import A0.j0_2;
import androidx.recyclerview.widget.RecyclerView;


import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import f8.B_2;
import f8.y_2;
import f8.z_2;

import m8.C_2;

import s8.q_2;
import s8.w_2;

import java.io.IOException;
import java.util.ArrayList;

// The fields serve two roles: tab layout, view pager, tab configurator and pager adapter when
// linking tabs to a pager, or call, finder, exchange codec and connection for an HTTP exchange.
public final class PagerTabMediator {

    public final Object tabLayout;
    public final Object viewPager;
    public final Object configurator;
    /**
     * Holds the pager's adapter, read in attach; in the HTTP role it holds exchange.h() from
     * construction.
     */
    public Object adapter;

    /**
     * Set by attach to refuse a second attach; trackFailure also sets it.
     */
    public boolean attached;

    public PagerTabMediator(TabLayout aTabLayout, ViewPager2 aViewPager2, TabConfigurator aTabConfigurator) {
        this.tabLayout = aTabLayout;
        this.viewPager = aViewPager2;
        this.configurator = aTabConfigurator;
    }

    public PagerTabMediator(j8.h_2 call, j8.d_2 finder, k8.d_2 exchange) {
        this.tabLayout = call;
        this.viewPager = finder;
        this.configurator = exchange;
        this.adapter = exchange.h();
    }

    public void attach() {
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        ViewPager2 viewPager2 = (ViewPager2) this.viewPager;
        Object aAdapter = viewPager2.getAdapter();
        this.adapter = aAdapter;
        // The adapter check comes before attached is set, so a failed attach can be retried once
        // the pager has an adapter.
        if (aAdapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;
        TabLayout tabLayout = (TabLayout) this.tabLayout;
        TabLayoutPageListener tabLayoutPageListener = new TabLayoutPageListener(tabLayout);
        viewPager2.registerOnPageChangeCallback(tabLayoutPageListener);
        tabLayout.addOnTabSelectedListener(new ActionHandler(1, viewPager2));
        // An observer built with this mediator goes on the adapter. After that, populateTabs
        // builds the first tabs and setScrollPosition moves the indicator to the pager's current
        // page at once.
        j0_2 adapterObserver = new j0_2(1, this);
        ((RecyclerView.Adapter) this.adapter).registerAdapterDataObserver(adapterObserver);
        populateTabs();
        tabLayout.setScrollPosition(viewPager2.getCurrentItem(), 0.0f, true, true);
    }

    public IOException callDone(boolean requestDone, boolean responseDone, IOException e) {
        if (e != null) {
            trackFailure(e);
        }
        j8.h_2 call = (j8.h_2) this.tabLayout;
        // The failure is recorded before the call is told; responseDone is passed to call.h ahead
        // of requestDone.
        return call.h(this, responseDone, requestDone, e);
    }

    public B_2 openResponseBody(z_2 response) throws IOException {
        k8.d_2 exchange = (k8.d_2) this.configurator;
        try {
            String contentType = z_2.a(response, "Content-Type");
            long contentLength = exchange.b(response);
            w_2 rawSource = exchange.e(response);
            // The raw body source is wrapped with this mediator and the content length, then
            // wrapped again, before it becomes the response body.
            j8.c_2 exchangeSource = new j8.c_2(this, rawSource, contentLength);
            q_2 wrappedSource = new q_2(exchangeSource);
            return new B_2(contentType, contentLength, wrappedSource, 1);
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public void populateTabs() {
        TabLayout tabLayout = (TabLayout) this.tabLayout;
        // Tabs are rebuilt from scratch, and each is added with false so that none is selected
        // during the rebuild.
        tabLayout.removeAllTabs();
        RecyclerView.Adapter adapter = (RecyclerView.Adapter) this.adapter;
        if (adapter != null) {
            int adapterCount = adapter.getItemCount();
            int i = 0;
            while (i < adapterCount) {
                TabLayout.Tab tab = tabLayout.newTab();
                ((TabConfigurator) this.configurator).configureTab(tab, i);
                tabLayout.addTab(tab, false);
                i++;
            }
            // The selection is clamped to the last tab: with the pager on item 5 and an adapter
            // shrunk to 3 items, tab 2 is selected. With no items the row stays empty.
            if (adapterCount > 0) {
                TabLayout tabLayout2 = (TabLayout) this.tabLayout;
                int lastItem = tabLayout2.getTabCount() - 1;
                int currentItem = Math.min(((ViewPager2) this.viewPager).getCurrentItem(), lastItem);
                if (currentItem != tabLayout2.getSelectedTabPosition()) {
                    tabLayout2.selectTab(tabLayout2.getTabAt(currentItem), true);
                }
            }
        }
    }

    public y_2 readResponseHeaders(boolean expectContinue) throws IOException {
        try {
            k8.d_2 exchange = (k8.d_2) this.configurator;
            y_2 result = exchange.f(expectContinue);
            if (result != null) {
                // A non-null result is linked back to this mediator through its m field.
                result.m = this;
            }
            return result;
        } catch (IOException e) {
            trackFailure(e);
            throw e;
        }
    }

    public void trackFailure(IOException e) {
        attached = true;
        ((j8.d_2) this.viewPager).c(e);
        j8.k_2 connection = ((k8.d_2) this.configurator).h();
        j8.h_2 call = (j8.h_2) this.tabLayout;
        // Counters change under the connection's lock. A C_2 with code 8 is tolerated once: the
        // first raises n to 1, and the second makes it 2, sets j_2 and increments l. Code 9 on a
        // call whose z is true changes nothing, and any other code sets j_2 at once.
        synchronized (connection) {
            if (e instanceof C_2) {
                if (((C_2) e).n == 8) {
                    connection.n++;
                    if (connection.n > 1) {
                        connection.j_2 = true;
                        connection.l++;
                    }
                } else if (((C_2) e).n != 9 || !call.z) {
                    connection.j_2 = true;
                    connection.l++;
                }
            } else {
                // Other IOExceptions count only when connection.g is null or the error is an
                // m8.a_2; j8.k_2.d and the l increment then run only while connection.m is 0.
                if (connection.g == null || e instanceof m8.a_2) {
                    connection.j_2 = true;
                    if (connection.m == 0) {
                        j8.k_2.d(call.n, connection.b, e);
                        connection.l++;
                    }
                }
            }
        }
    }
}
