/*
 * Checks the food screen's tabs against the stub server's food stores. openFood starts the server,
 * launches to home as a guest, and builds FoodActivity from a plain intent with no extras. The all
 * tab must list every store. The delivery tab must list only the stores that take delivery
 * bookings and set viewType to delivery. The booking tab must send a guest to login, with the
 * selection back on the all tab.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.food.FoodActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 2: the food screen's tabs, with the stub's food stores and food types. */
@RunWith(RobolectricTestRunner.class)
public class FoodScreenTest {
    /** The food screen as the login screen opens it for its destination: no extras, the selected branch. */
    static FoodActivity openFood() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        // Built directly from an intent rather than through a tap on home, matching how the login
        // screen opens it.
        return Robolectric.buildActivity(FoodActivity.class, new Intent(home, FoodActivity.class)).setup().get();
    }

    @Test
    public void allAndDeliveryTabsListTheBranchsFoodStores() throws Exception {
        FoodActivity screen = openFood();
        AppLauncher.waitFor(() -> AppLauncher.visibleText(screen).contains("Hot Pot Garden") ? screen : null, 10000);
        assertTrue(AppLauncher.visibleText(screen).containsAll(List.of("Noodle House", "Sushi Bar")));

        ((TabLayout) screen.views.tabLayout).selectTab(screen.deliveryTab);
        // Waiting for the delivery tab's branch label first makes sure that tab's content has
        // arrived before its store list is read.
        AppLauncher.waitFor(() -> AppLauncher.visibleText(screen).contains("Global Mall Banqiao · Book") ? screen : null, 10000);
        // The text is captured in the same pass that finds the sushi store, so the checks below
        // all read one snapshot.
        List<String> text = AppLauncher.waitFor(() -> {
            List<String> shown = AppLauncher.visibleText(screen);
            return shown.contains("Sushi Bar") ? shown : null;
        }, 10000);
        // Only the stores that take delivery bookings show.
        assertTrue(text.contains("Noodle House"));
        // This store showed on the all tab, so its absence here shows that the delivery filter
        // applied.
        assertFalse(text.contains("Hot Pot Garden"));
        assertEquals("delivery", screen.viewType);
    }

    @Test
    public void bookingTabSendsAGuestToLogIn() throws Exception {
        FoodActivity screen = openFood();
        ((TabLayout) screen.views.tabLayout).selectTab(screen.bookingTab);
        // For a guest, selecting the booking tab starts the login screen instead of switching
        // lists.
        assertNotNull(AppLauncher.nextStarted(MemberLoginActivity.class));
        // The selection must end back on the all tab, so the booking tab is not left chosen for a
        // guest.
        assertEquals(screen.allTab, ((TabLayout) screen.views.tabLayout).getTabAt(((TabLayout) screen.views.tabLayout).getSelectedTabPosition()));
    }
}
