/*
 * Checks the debug toolkit's HTTP log screens against real requests. openFromHome launches the app
 * to home so that its requests are logged, then opens the log list from the debug menu. shownRows
 * waits until the list's adapter has rows. open finds a row by its path, opens that row's detail
 * screen and waits for its view model. The third test builds its own OkHttp client with
 * HttpLogInterceptor and calls a port with nothing listening, so the log holds a failed exchange.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.network.HttpLogInterceptor;
import app.torsaria.data.HttpTransaction;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionDetailActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The debug toolkit's HTTP log: each exchange of the app's clients, newest first, and one in detail. */
@RunWith(RobolectricTestRunner.class)
public class HttpLogTest {
    @Test
    public void theLogListsTheAppsRequestsNewestFirstAndShowsOneInDetail() throws Exception {
        WMAHttpTransactionListActivity log = openFromHome();
        List<HttpTransaction> rows = shownRows(log);
        // Ids must strictly fall down the list, so the highest id comes first; two rows with the
        // same id would also fail.
        for (int i = 1; i < rows.size(); i++) {
            assertTrue(rows.get(i - 1).id > rows.get(i).id);
        }
        WMAHttpTransactionDetailActivity detail = open(log, rows, "/auth/v1/www/getBranchList");
        List<String> overview = AppLauncher.visibleText(detail);
        assertTrue(overview.toString(), overview.containsAll(List.of("POST", "127.0.0.1", "/auth/v1/www/getBranchList", "200")));

        // Tab 1 shows the request headers and tab 2 the response. Idling the main looper lets the
        // selected fragment bind before its text is read.
        detail.tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The header that the client's own interceptor added is logged with the request.
        String requestHeaders = detail.secondTabFragment.headerText.getText().toString();
        assertTrue(requestHeaders, requestHeaders.contains("Authorization: Bearer "));

        detail.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        String responseHeaders = detail.thirdTabFragment.responseTypeText.getText().toString();
        assertTrue(responseHeaders, responseHeaders.contains("Content-type: application/json"));
        // The reply's JSON content, read through responseCodeText, includes the first branch's
        // name.
        assertTrue(detail.thirdTabFragment.responseCodeText.getText().toString().contains("Banqiao"));
    }

    @Test
    public void shareSendsTheExchangeAsAFileThroughTheFileProvider() throws Exception {
        WMAHttpTransactionListActivity log = openFromHome();
        WMAHttpTransactionDetailActivity detail = open(log, shownRows(log), "/auth/v1/www/getBranchList");

        // The share button starts a chooser: the send intent is wrapped as its EXTRA_INTENT, and
        // the file rides in EXTRA_STREAM.
        detail.rightButton.performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri file = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.ixvovo.globalmall.fileprovider", file.getAuthority());
        // The provider's path for the app's cache, then the file written there.
        assertEquals("http_transactions", file.getPathSegments().get(0));
        // The URI's last segment is the file name inside the cache directory, so the file is read
        // back from there to check its content.
        String dump = new String(Files.readAllBytes(new File(detail.getCacheDir(), file.getLastPathSegment()).toPath()), StandardCharsets.UTF_8);
        assertTrue(dump, dump.contains("Path: /auth/v1/www/getBranchList") && dump.contains("Banqiao"));
    }

    @Test
    public void aCallThatGetsNoResponseShowsFailedWithItsError() throws Exception {
        int closedPort;
        // Port 0 asks the system for a free port. Closing the socket at the end of the try block
        // leaves nothing listening on it, so the connect fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HttpLogInterceptor()).proxy(Proxy.NO_PROXY).build();
        try {
            client.newCall(new Request.Builder().url("http://127.0.0.1:" + closedPort + "/unreachable").build()).execute();
        } catch (IOException expected) {
            // the call fails, and the log keeps it
        }

        // The list is opened on its own, without home, and the failed call is looked up among the
        // rows it holds.
        WMAHttpTransactionListActivity log = Robolectric.buildActivity(WMAHttpTransactionListActivity.class).setup().get();
        WMAHttpTransactionDetailActivity detail = open(log, shownRows(log), "/unreachable");
        assertTrue(AppLauncher.visibleText(detail).contains("Failed"));
        detail.tabLayout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        // With no response, the header field reads "Failed" and the other field carries the
        // exception's name.
        assertEquals("Failed", detail.thirdTabFragment.responseHeaderText.getText().toString());
        assertTrue(detail.thirdTabFragment.responseCodeText.getText().toString().contains("ConnectException"));
    }

    /** Starts the app, as far as home, and opens the HTTP log from its debug menu. */
    private static WMAHttpTransactionListActivity openFromHome() throws IOException {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        DebugToolkit.choose(DebugToolkit.openMenu(home), "HTTP log");
        return DebugToolkit.startNext(WMAHttpTransactionListActivity.class);
    }

    /** The rows of the HTTP log, once they have been read. */
    private static List<HttpTransaction> shownRows(WMAHttpTransactionListActivity log) {
        // The supplier gives null while the adapter is empty, so the result is the rows once any
        // exist; the cast is unchecked.
        return AppLauncher.waitFor(() -> log.adapter.getItemCount() > 0 ? (List<HttpTransaction>) log.adapter.items : null, 5000);
    }

    /** Taps the newest row for this path and waits for its details. */
    private static WMAHttpTransactionDetailActivity open(WMAHttpTransactionListActivity log, List<HttpTransaction> rows, String path) {
        // Rows are newest first, so the first match is the newest exchange for this path.
        for (HttpTransaction row : rows) {
            if (row.path.equals(path)) {
                log.adapter.open(row);
                WMAHttpTransactionDetailActivity detail = DebugToolkit.startNext(WMAHttpTransactionDetailActivity.class);
                // The detail loads its transaction asynchronously; waiting on the live data and
                // then idling lets the screen bind it.
                AppLauncher.waitFor(() -> detail.viewModel.liveData.getValue(), 5000);
                shadowOf(Looper.getMainLooper()).idle();
                return detail;
            }
        }
        // Reached only when no logged row has this path.
        throw new AssertionError("no row for " + path);
    }
}
