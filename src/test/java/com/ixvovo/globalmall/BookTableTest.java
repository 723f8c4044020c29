/*
 * Tests the food screen's booking and waiting-list tabs for a logged-in member, and the stub's
 * booking page itself. The booking flow picks a mall and tomorrow in the search sheet and taps a
 * time. It then reads the page address the app saved in the web_pref preferences and fetches or
 * posts that page with web, which sends each request to the local stub. tap and find search a view
 * tree depth-first for a text.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.ReserveFragment;
import app.click.ReserveStoreFragment;

import com.google.android.material.tabs.TabLayout;
import com.ixvovo.globalmall.food.FoodActivity;
import com.ixvovo.globalmall.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;

/** Job 3: booking a table from the food screen's booking tab, on the booking page the app opens. */
@RunWith(RobolectricTestRunner.class)
public class BookTableTest {
    /** A logged-in member's food screen, as the login screen opens it for its destination. */
    static FoodActivity openFoodLoggedIn() throws Exception {
        // Home is logged in before FoodActivity is started directly, so the screen opens with a
        // member session.
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        return AppLauncher.start(FoodActivity.class, new Intent(home, FoodActivity.class));
    }

    /** Taps the view showing exactly {@code text}, or the nearest of its parents that takes taps. */
    static boolean tap(View view, String text) {
        // Only shown views with exactly this text count, so hidden copies and longer texts that
        // contain it are skipped.
        if (view.isShown() && view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View target = view;
            // A label may have no listener of its own, so the climb stops at the first ancestor
            // that has one, or at the root, which is clicked even without one.
            while (!target.hasOnClickListeners() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            return target.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * What the web view does with a page of the stub: a GET, or a POST of a filled-in form. As a
     * browser does, it drops the line breaks of the address.
     */
    static String web(String url, String form) throws IOException {
        // CR and LF are dropped first, since URI.create rejects them.
        URI uri = URI.create(url.replace("\n", "").replace("\r", ""));
        URL local = new URL("http", "127.0.0.1", AppLauncher.server.port(), uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()));
        HttpURLConnection connection = (HttpURLConnection) local.openConnection(java.net.Proxy.NO_PROXY);
        // A null form means a GET. Otherwise the form string, already encoded, is posted as the
        // request body.
        if (form != null) {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // getInputStream throws an IOException on an error status, so callers can read only pages
        // served with a success status.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** On the booking tab: the mall, tomorrow and the party chosen in the search sheet. */
    static ReserveStoreFragment searchTomorrow(FoodActivity screen, String mall) {
        ((TabLayout) screen.views.tabLayout).selectTab(screen.bookingTab);
        ReserveStoreFragment booking = AppLauncher.waitFor(() -> (ReserveStoreFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_container), 10000);
        // Waiting for the tab's own requests to finish means any dialog they show is already up
        // when the next line looks for one.
        AppLauncher.waitFor(() -> booking.pendingRequests.isEmpty() ? booking : null, 10000);
        Dialog error = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The first load may leave an error dialog, such as the unavailable notice the
        // waiting-list test expects, and it would otherwise cover the sheet.
        if (error != null) {
            error.dismiss();
        }
        ((View) ((com.google.android.gms.internal.measurement.I1_2) booking.binding.listener).o).performClick();
        Dialog sheet = booking.shopRequest;
        // The all-malls entry is tapped first, then the mall by name, and each tap must find its
        // text.
        assertTrue(tap(sheet.getWindow().getDecorView(), sheet.getContext().getString(R.string.reserve_picker_all_malls)));
        assertTrue(tap(sheet.getWindow().getDecorView(), mall));
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        ((DatePicker) sheet.findViewById(R.id.dialog_reserve_picker_date_picker)).updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        sheet.findViewById(R.id.btn_confirm).performClick();
        // The search counts as done when no requests are pending and at least one store is listed.
        return AppLauncher.waitFor(() -> booking.pendingRequests.isEmpty() && booking.adapter.getItemCount() > 0 ? booking : null, 10000);
    }

    @Test
    public void aTimeOfTheChosenDayOpensTheBookingPageWhereTheTableIsBooked() throws Exception {
        FoodActivity screen = openFoodLoggedIn();
        ReserveStoreFragment booking = searchTomorrow(screen, "Global Mall A1");
        RecyclerView stores = (RecyclerView) booking.binding.holder;
        // tap returns false until a shown view reads 11:30, and until then the lambda yields null
        // to waitFor.
        AppLauncher.waitFor(() -> tap(stores, "11:30") ? stores : null, 10000);

        assertNotNull(AppLauncher.nextStarted(WebActivity.class));
        // The booking address is read from the web_pref preferences under url, not from the
        // started intent.
        String url = screen.getSharedPreferences("web_pref", 0).getString("url", "");
        assertTrue(url, url.contains("/booking/noodle-house/twa1?"));
        String form = web(url, null);
        // The page is filled in from the member's profile.
        assertTrue(form.contains("value=\"Lin Mei-Ling\"") && form.contains("value=\"0912345678\"") && form.contains("value=\"M000123\""));

        String day = LocalDate.now().plusDays(1).toString();
        // The body is form-encoded, so 11%3A30 is 11:30, and day is LocalDate's yyyy-MM-dd text,
        // which the confirmation repeats.
        String booked = web(url, "name=Lin+Mei-Ling&phone=0912345678&date=" + day + "&time=11%3A30&size=2&member=M000123&provider=globalmall");
        assertTrue(booked, booked.contains("A table for 2 at Noodle House A1 on " + day + " at 11:30"));
    }

    @Test
    public void theWaitingListSheetRefusesAMalformedPhoneThenJoins() throws Exception {
        FoodActivity screen = openFoodLoggedIn();
        ((TabLayout) screen.views.tabLayout).selectTab(screen.waitingTab);
        ReserveFragment waiting = AppLauncher.waitFor(() -> (ReserveFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_container), 10000);
        // The selected mall, Banqiao, has no booking group: the app says reservations are unavailable.
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(screen.getString(R.string.reserve_unavailable)) ? screen : null, 10000);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();

        ((View) ((com.google.android.gms.internal.measurement.I1_2) waiting.binding.store).o).performClick();
        assertTrue(tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Global Mall A1"));
        RecyclerView queue = (RecyclerView) waiting.binding.queue;
        // Tapping the restaurant's row opens the join sheet that is read next from waiting.dialog.
        AppLauncher.waitFor(() -> tap(queue, "Noodle House") ? queue : null, 10000);
        Dialog dialog = waiting.dialog;
        // The phone input is found by the member's mobile number it shows, so the sheet must come
        // prefilled with it. If it is not, find returns null and the next use fails.
        com.ixvovo.globalmall.formitem.InputFormItem phone = find(dialog.getWindow().getDecorView(), "0912345678");
        int joins = AppLauncher.server.requestCount("reserve/companies/noodle-house/branches/twa1/waitings");

        phone.setInputText("12345");
        assertTrue(tap(dialog.getWindow().getDecorView(), screen.getString(android.R.string.ok)));
        // A five-digit phone keeps the sheet open with the phone hint shown, and no join request
        // is sent.
        assertTrue(AppLauncher.visibleText(dialog).contains(screen.getString(R.string.reservation_phone_hint)));
        assertEquals(joins, AppLauncher.server.requestCount("reserve/companies/noodle-house/branches/twa1/waitings"));

        phone.setInputText("0912345678");
        assertTrue(tap(dialog.getWindow().getDecorView(), screen.getString(android.R.string.ok)));
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(screen.getString(R.string.waiting_joined_title)) ? screen : null, 10000);
        // Only the valid phone adds a request: exactly one more than the baseline.
        assertEquals(joins + 1, AppLauncher.server.requestCount("reserve/companies/noodle-house/branches/twa1/waitings"));
    }

    /** The form item whose input shows {@code text}. */
    static com.ixvovo.globalmall.formitem.InputFormItem find(View view, String text) {
        // Returns the first InputFormItem, depth-first, whose input text equals text exactly, or
        // null when none in the tree matches.
        if (view instanceof com.ixvovo.globalmall.formitem.InputFormItem && text.equals(((com.ixvovo.globalmall.formitem.InputFormItem) view).getInputText())) {
            return (com.ixvovo.globalmall.formitem.InputFormItem) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                com.ixvovo.globalmall.formitem.InputFormItem found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theBookingPageRefusesABadPhoneAndAFullTime() throws Exception {
        AppLauncher.startServer();
        String url = "https://inline.app/booking/hot-pot-garden/twa1";
        String day = LocalDate.now().plusDays(2).toString();
        // The shared fields begin with & so they follow each request's name and phone, and the day
        // is two days ahead. The host in url is never contacted, because web sends only the path
        // to the stub.
        String form = "&date=" + day + "&time=12%3A00&size=4&member=M000456&provider=globalmall";
        assertTrue(web(url, "name=Chen+Wei&phone=12345" + form).contains("ten digits starting 09"));
        // This first valid booking takes the 12:00 table, so the next request for the same time is
        // refused, which means the order of these requests matters.
        assertTrue(web(url, "name=Chen+Wei&phone=0922333444" + form).contains("A table for 4"));
        // Hot Pot Garden A1 has one table a time.
        assertTrue(web(url, "name=Lin&phone=0912345678" + form).contains("No table for 4 at 12:00"));
    }
}
