/*
 * Two reservation-history tests against the stub server with a logged-in member. The first posts
 * two booking forms to the booking web stub for dates three days ahead. It opens the history from
 * the restaurant screen and cancels each booking through a sheet, a confirm dialog and a success
 * dialog. After each cancel it counts the cancelled labels. The second joins a waiting list by
 * posting JSON straight to the stub and checks the waiting tab. post is the helper that sends that
 * JSON to the local stub.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.reservation.ReserveHistoryFragment;

import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Job 4: the member's reservation history, and cancelling a booking. */
@RunWith(RobolectricTestRunner.class)
public class ReservationHistoryTest {
    @Test
    public void eachBookingShowsInTheHistoryAndACancelCancelsIt() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        // Shared form fields for both bookings; the date is three days from today, the values are
        // form-encoded, and email is left empty.
        String form = "&name=Lin+Mei-Ling&phone=0912345678&date=" + LocalDate.now().plusDays(3) + "&member=M000123&provider=globalmall&email=&gender=1";
        // time=19%3A00 is 19:00 encoded; size=5 must come back as a table for 5 on the stub's
        // reply page.
        assertTrue(BookTableTest.web("https://inline.app/booking/noodle-house/twa1", "time=19%3A00&size=5" + form).contains("A table for 5"));
        assertTrue(BookTableTest.web("https://inline.app/booking/hot-pot-garden/twa1", "time=12%3A00&size=2" + form).contains("A table for 2"));

        // The restaurant screen's bookings bar opens the history on its bookings.
        new app.home.HomeMenuClickListener(home, 9).onClick(null);
        GMRestaurantActivity restaurants = AppLauncher.open(GMRestaurantActivity.class, home);
        restaurants.binding.promotionButton.performClick();
        ReserveHistoryActivity history = AppLauncher.open(ReserveHistoryActivity.class, restaurants);
        ReserveHistoryFragment bookings = AppLauncher.waitFor(() -> (ReserveHistoryFragment) history.getSupportFragmentManager().findFragmentById(history.binding.container.getId()), 10000);
        RecyclerView list = (RecyclerView) bookings.viewBinding.o;
        // Waits until both restaurants and both party sizes are shown before cancelling anything.
        AppLauncher.waitFor(() -> AppLauncher.visibleText(history).containsAll(List.of("Noodle House", "5 adults, 0 children", "Hot Pot Garden", "2 adults, 0 children")) ? history : null, 10000);

        List<String> parties = List.of("5 adults, 0 children", "2 adults, 0 children");
        for (int i = 0; i < parties.size(); i++) {
            String party = parties.get(i);
            // Cancelled labels expected after this pass: 1 after the first booking and 2 after the
            // second; kept in its own final variable for the lambda.
            int cancelled = i + 1;
            // The tap is retried until a row with this party size exists.
            AppLauncher.waitFor(() -> BookTableTest.tap(list, party) ? list : null, 10000);
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(BookTableTest.tap(sheet.getWindow().getDecorView(), history.getString(R.string.reservation_cancel)));
            assertTrue(BookTableTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), history.getString(R.string.dialog_confirm_button)));
            AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(history.getString(R.string.reservation_cancelled_message)) ? history : null, 10000);
            assertTrue(BookTableTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), history.getString(R.string.reservation_cancelled_ok)));
            // frequency counts exact text entries, so each cancelled booking stays listed with its
            // own cancelled label.
            AppLauncher.waitFor(() -> Collections.frequency(AppLauncher.visibleText(history), history.getString(R.string.hint_cancelledTitle)) == cancelled ? history : null, 10000);
        }
        // With both bookings cancelled but still listed, the empty-history hint must not show.
        assertFalse(AppLauncher.visibleText(history).contains(history.getString(R.string.hint_noReserveTitle_remove)));
    }

    /** The waiting-list tab lists the member's entries with their state and number. */
    @Test
    public void theWaitingListTabShowsTheMembersNumber() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        // What the food screen's waiting-list sheet sends (BookTableTest).
        String joined = post("reserve/companies/noodle-house/branches/bq/waitings", "{\"customerName\":\"Lin Mei-Ling\",\"phone\":\"+886912345678\",\"groupSize\":4,"
                + "\"numberOfKidChairs\":1,\"thirdPartyMembers\":{\"globalmall\":{\"id\":\"M000123\",\"name\":\"Lin Mei-Ling\",\"gender\":1}}}");
        // The serial number the stub assigned is the value the waiting tab must display.
        String serial = com.google.gson.JsonParser.parseString(joined).getAsJsonObject().get("serialNumber").getAsString();

        // The "waiting" argument opens the history on its waiting-list tab.
        ReserveHistoryActivity.start(home, "waiting");
        ReserveHistoryActivity history = AppLauncher.open(ReserveHistoryActivity.class, home);
        AppLauncher.waitFor(() -> AppLauncher.visibleText(history).contains(serial) ? history : null, 10000);
        assertTrue(AppLauncher.visibleText(history).contains("Noodle House"));
        assertTrue(AppLauncher.visibleText(history).contains(history.getString(R.string.booking_state_waiting)));
    }

    static String post(String path, String json) throws Exception {
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL("http", "127.0.0.1", AppLauncher.server.port(), "/" + path).openConnection(java.net.Proxy.NO_PROXY);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        try (java.io.InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
