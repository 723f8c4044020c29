package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import com.ixvovo.globalmall.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.MallStubServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The launcher reaches a home screen that shows the stub server's banners and page tags. */
    @Test
    public void launcherReachesHomeWithTheServersBannersAndTags() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());

        List<String> tags = new ArrayList<>();
        for (int i = 0; i < home.binding.tabLayout.getTabCount(); i++) {
            tags.add(String.valueOf(home.binding.tabLayout.getTabAt(i).getText()));
        }
        // The seed's page tags of Banqiao, the first branch, which the start selects.
        assertEquals(Arrays.asList("Latest News", "Offers", "Events"), tags);
        // Banqiao's two banners and the one for every store.
        assertEquals(3, home.bannerScroller.pager.getAdapter().getCount());
        assertEquals(1, server.requestCount("auth/v1/www/getBranchList"));
    }
}
