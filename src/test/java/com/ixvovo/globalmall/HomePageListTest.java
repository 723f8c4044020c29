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

        home.binding.tabLayout.getTabAt(2).select();

        AppLauncher.waitFor(() -> server.requestCount("auth/v1/www/getPageList") > pageLists
                && home.productAdapter.getItemCount() == 1 ? home : null, 20000);
        assertEquals("Christmas concert", ((PageListListInfo) home.productAdapter.items.get(0)).getTitle());
    }
}
