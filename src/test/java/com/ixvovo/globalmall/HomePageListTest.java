/*
 * Drives home's page-tag tabs against the local server and checks which page list the product
 * adapter ends up holding. Each test counts the getPageList requests made during launch before
 * acting, so it can wait for the request that its own tab change caused. The second test delays
 * one reply, to check that a late answer for an earlier tab does not replace the list of the tab
 * chosen last.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.rifartek.PageListListInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.MallStubServer;

/** Choosing a page tag on home loads that tag's page list. */
@RunWith(RobolectricTestRunner.class)
public class HomePageListTest {
    @Test
    public void choosingATagLoadsItsPageList() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        int pageLists = server.requestCount("auth/v1/www/getPageList");

        // Selecting tab 2 is what sends the new page-list request; its list holds one page.
        home.binding.tabLayout.getTabAt(2).select();

        // The request count keeps the item count from being read before this tab's own request has
        // been sent.
        AppLauncher.waitFor(() -> server.requestCount("auth/v1/www/getPageList") > pageLists
                && home.productAdapter.getItemCount() == 1 ? home : null, 20000);
        assertEquals("Christmas concert", ((PageListListInfo) home.productAdapter.items.get(0)).getTitle());
    }

    /** Tabs tapped in a row: the list shows the last one's pages, though an earlier reply comes after. */
    @Test
    public void theLastTabTappedKeepsItsPageList() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        int pageLists = server.requestCount("auth/v1/www/getPageList");
        // Only the next getPageList reply is held back, which is the one that tab 1's request
        // gets.
        server.delayNextReply("auth/v1/www/getPageList", 1500);

        home.binding.tabLayout.getTabAt(1).select();
        // Tab 1's request must be out before the other taps, so that its delayed reply is the one
        // that arrives after tabs 2 and 0 are chosen.
        AppLauncher.waitFor(() -> server.requestCount("auth/v1/www/getPageList") > pageLists ? home : null, 20000);
        home.binding.tabLayout.getTabAt(2).select();
        home.binding.tabLayout.getTabAt(0).select();

        // Offers' late reply has come back.
        server.awaitQuiet(500, 20000);
        // Two items with this first title are tab 0's list; if tab 1's late reply had been bound,
        // the adapter would hold its pages instead.
        AppLauncher.waitFor(() -> home.productAdapter.getItemCount() == 2 ? home : null, 5000);
        assertEquals("New stores on 3F", ((PageListListInfo) home.productAdapter.items.get(0)).getTitle());
    }
}
