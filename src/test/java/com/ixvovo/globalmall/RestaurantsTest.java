/*
 * Restaurant-screen tests against the stub server. openRestaurants launches home, fires the
 * restaurant shortcut, builds the screen from the intent it started and waits for its list. The
 * tests cover the reservation filter narrowing the list and a restaurant's detail rows, and search
 * by name with one match or none. They also cover the menu's contact page and, for a member at
 * TWA1, a restaurant's waiting-list sheet whose OK sends one join request.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeMenuClickListener;

import com.ixvovo.globalmall.food.FoodDetailActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.formitem.SearchBarItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.rifartek.RestaurantInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** Job 1: the branch's restaurants, narrowed at the stub by the screen's filters, and a restaurant's details. */
@RunWith(RobolectricTestRunner.class)
public class RestaurantsTest {
    /** Home's restaurant shortcut opens the restaurant screen of the selected branch. */
    static GMRestaurantActivity openRestaurants() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        new HomeMenuClickListener(home, 9).onClick(null);
        // Robolectric only records started activities, so the recorded intent is built into a real
        // screen and taken through setup.
        GMRestaurantActivity screen = Robolectric.buildActivity(GMRestaurantActivity.class,
                AppLauncher.nextStarted(GMRestaurantActivity.class)).setup().get();
        // Returns only once the middle list's adapter holds items, so every test starts on a
        // loaded list.
        return AppLauncher.waitFor(() -> screen.middleAdapter.getListSize() > 0 ? screen : null, 10000);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // The casts expect a MixedItemAdapter holding only RestaurantInfo items; any other item
        // type throws ClassCastException.
        for (Object item : ((app.adapter.MixedItemAdapter) list.getAdapter()).items) {
            titles.add(((RestaurantInfo) item).getTitle());
        }
        return titles;
    }

    @Test
    public void filterNarrowsTheBranchsRestaurantsAndOneOpensItsDetails() throws Exception {
        GMRestaurantActivity screen = openRestaurants();
        // Unfiltered, the middle list holds all three restaurants and the top list only Noodle
        // House.
        assertEquals(List.of("Noodle House", "Sushi Bar", "Hot Pot Garden"), titles((RecyclerView) screen.binding.middleList));
        assertEquals(List.of("Noodle House"), titles((RecyclerView) screen.binding.topList));

        ((CheckBox) screen.binding.reservationCheckBox).performClick();
        RecyclerView results = (RecyclerView) screen.binding.bottomList;
        AppLauncher.waitFor(() -> screen.bottomAdapter.getListSize() > 0 ? screen : null, 10000);
        assertEquals(List.of("Noodle House", "Hot Pot Garden"), titles(results));
        assertEquals(View.VISIBLE, results.getVisibility());

        // Position 1 is Hot Pot Garden in the filtered order above; the wait covers the view
        // holder not yet being laid out.
        AppLauncher.waitFor(() -> results.findViewHolderForAdapterPosition(1), 5000).itemView.performClick();
        FoodDetailActivity detail = Robolectric.buildActivity(FoodDetailActivity.class,
                AppLauncher.nextStarted(FoodDetailActivity.class)).setup().get();
        AppLauncher.waitFor(() -> AppLauncher.visibleText(detail).contains("5F") ? detail : null, 10000);
        assertTrue(AppLauncher.visibleText(detail).contains("Hot Pot Garden"));
        assertTrue(AppLauncher.visibleText(detail).contains("0229600103"));
        // Hot Pot Garden's detail must allow reservations but not takeout.
        assertTrue(detail.binding.rsvRow.isEnabled());
        assertFalse(detail.binding.takeoutRow.isEnabled());
    }

    @Test
    public void searchByNameShowsTheMatchesOrTheEmptyResult() throws Exception {
        GMRestaurantActivity screen = openRestaurants();
        SearchBarItem search = (SearchBarItem) screen.binding.searchBar;
        ((EditText) search.itemBinding.input).setText("sushi");
        search.itemBinding.actionIcon.performClick();
        // Search results come from this adapter; "sushi" matches only Sushi Bar, so the count text
        // reads 1.
        AppLauncher.waitFor(() -> screen.adapter.getListSize() == 1 ? screen : null, 10000);
        assertEquals(List.of("Sushi Bar"), titles((RecyclerView) screen.binding.restaurantList));
        assertEquals("1 restaurants found", screen.binding.resultCountText.getText().toString());

        ((EditText) search.itemBinding.input).setText("pizza");
        search.itemBinding.actionIcon.performClick();
        AppLauncher.waitFor(() -> screen.adapter.getListSize() == 0 ? screen : null, 10000);
        // No match shows the empty group and hides the result list.
        assertEquals(View.VISIBLE, ((View) screen.binding.emptyGroup).getVisibility());
        assertEquals(View.GONE, ((View) screen.binding.restaurantList).getVisibility());
    }

    /** The menu's Contact opens the mall's contact page in the web screen. */
    @Test
    public void theMenusContactOpensTheContactPage() throws Exception {
        GMRestaurantActivity screen = openRestaurants();
        screen.binding.mapButton.performClick();
        ECWebActivity web = AppLauncher.start(ECWebActivity.class, AppLauncher.nextStarted(ECWebActivity.class));
        ShadowWebView page = org.robolectric.Shadows.shadowOf(web.binding.webView);
        // ShadowWebView only records the loaded URL, so the page is fetched separately and checked
        // for its heading.
        assertTrue(ShopPagesTest.fetch(page.getLastLoadedUrl(), null).contains("<h1>Contact us</h1>"));
    }

    /** A logged-in member's Booking button on a restaurant with a waiting list opens its sheet, which joins the list. */
    @Test
    public void aRestaurantsBookingButtonOpensItsWaitingSheetWhichJoins() throws Exception {
        HomeActivity home = ParkingScreens.memberAt("TWA1");
        new HomeMenuClickListener(home, 9).onClick(null);
        GMRestaurantActivity screen = AppLauncher.open(GMRestaurantActivity.class, home);
        ParkingScreens.tap(screen, "Noodle House");
        FoodDetailActivity detail = AppLauncher.open(FoodDetailActivity.class, screen);
        // The reservation row is enabled only after the restaurant's data has loaded, so clicking
        // earlier could do nothing.
        AppLauncher.waitFor(() -> detail.binding.rsvRow.isEnabled() ? detail : null, 10000);
        detail.binding.rsvRow.performClick();

        Dialog sheet = ParkingScreens.dialogWith("Noodle House A1");
        assertTrue(AppLauncher.visibleText(sheet).contains("0912345678"));
        // Counting before the tap makes the check below expect exactly one new join request,
        // however many came earlier.
        int joins = AppLauncher.server.requestCount("reserve/companies/noodle-house/branches/twa1/waitings");
        ParkingScreens.tap(sheet.getWindow().getDecorView(), detail.getString(android.R.string.ok));
        // The success alert must appear before the request count is compared.
        ParkingScreens.dialogWith(detail.getString(R.string.alert_callSuccess));
        assertEquals(joins + 1, AppLauncher.server.requestCount("reserve/companies/noodle-house/branches/twa1/waitings"));
    }
}
