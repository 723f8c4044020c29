/*
 * Robolectric tests of the shop page that home's shop-cart shortcut opens in ECWebActivity. Each
 * test reads the address the web view loaded, and fetch requests that address from the stub over
 * HTTP. link pulls a link's href out of the fetched HTML, so the test can pass it to the page's
 * WebViewClient as if the link were tapped. The tests cover the signed-in address with its token,
 * the progress dialog, how each kind of link is routed, and the back button's walk through
 * history.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Home's shop shortcut opens the shop's page in the app, whose links follow the app's rules. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesTest {
    /** The page at url as the stub serves it to a web view: the status code, a line break, the HTML. */
    static String fetch(String url, Map<String, String> headers) throws IOException {
        // No request method is set, so the connection makes a GET.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        if (headers != null) {
            // Each header entry becomes a request property; null headers send none.
            headers.forEach(connection::setRequestProperty);
        }
        int code = connection.getResponseCode();
        // For a status of 400 or more, getInputStream throws, so the body is read from the error
        // stream instead; try-with-resources closes whichever stream was used.
        try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            // A page answered with 200 comes back as "200", a line break, then the body decoded as
            // UTF-8.
            return code + "\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The address of the page's link with the given words. */
    static String link(String page, String words) {
        // The link text must equal words exactly (quoted, so its characters match literally), and
        // the href must be in double quotes; only the first match is used.
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">" + Pattern.quote(words) + "</a>").matcher(page);
        // A missing link fails the test with the link's words as the message.
        assertTrue(words, m.find());
        // The &amp; entity is replaced last, so the sequence &amp;quot; comes back as the text
        // &quot; and not as a quote mark: a single level of unescaping.
        return m.group(1).replace("&quot;", "\"").replace("&lt;", "<").replace("&amp;", "&");
    }

    private static ECWebActivity openShop(HomeActivity home) {
        // The tap only records the start of ECWebActivity; AppLauncher.open builds the screen that
        // home started.
        home.binding.tvShopCart.performClick();
        return AppLauncher.open(ECWebActivity.class, home);
    }

    /** A guest's shop page, from the start. */
    private static ECWebActivity guestShop() throws IOException {
        AppLauncher.startServer();
        // No login, so the page loads for a guest.
        return openShop(AppLauncher.launchToHome(new ArrayList<>()));
    }

    @Test
    public void aMembersShopPageLoadsSignedInAndHidesItsProgressWhenLoaded() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        ECWebActivity shop = openShop(home);
        WebView page = shop.binding.webView;
        String url = shadowOf(page).getLastLoadedUrl();
        // A member's page carries the stored user token as a query parameter.
        assertEquals("http://127.0.0.1:8080/ec/home?token=" + PreferenceHelper.getUserToken(home), url);
        // The address is fetched twice, once for the status and once for the body's signed-in
        // line.
        assertTrue(fetch(url, null).startsWith("200\n") && fetch(url, null).contains("Signed in as Lin Mei-Ling"));

        // The dialog shows while the page loads; it is checked as hidden only after both progress
        // 100 and onPageFinished have been sent to the view's clients.
        assertTrue(shop.progressDialog.isShowing());
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(page).getWebViewClient().onPageFinished(page, url);
        assertFalse(shop.progressDialog.isShowing());
    }

    @Test
    public void aShopPagesLinksFollowTheAppsRules() throws Exception {
        ECWebActivity shop = guestShop();
        WebView view = shop.binding.webView;
        ShadowWebView page = shadowOf(view);
        WebViewClient client = page.getWebViewClient();
        String html = fetch(page.getLastLoadedUrl(), null);
        assertTrue(html.contains("Browsing as a guest"));

        // A web link loads in the page; an intent:// link loads its fallback address.
        assertTrue(client.shouldOverrideUrlLoading(view, link(html, "My orders")));
        assertEquals("http://127.0.0.1:8080/ec/orders", page.getLastLoadedUrl());
        client.shouldOverrideUrlLoading(view, link(html, "Open in the app"));
        assertEquals("http://127.0.0.1:8080/ec/home", page.getLastLoadedUrl());
        // An app link goes to the app's router: a member's screen asks a guest to log in first.
        client.shouldOverrideUrlLoading(view, link(html, "My points"));
        // The login screen is started with the member screen the guest asked for, carried in its
        // destination_activity extra.
        assertEquals(MemberBonusActivity.class, AppLauncher.nextStarted(MemberLoginActivity.class).getSerializableExtra("destination_activity"));

        // The page's login link: the guest logs in and comes back to the page, signed in.
        client.shouldOverrideUrlLoading(view, link(html, "Log in"));
        MemberLoginActivity login = AppLauncher.open(MemberLoginActivity.class, shop);
        SettingsTest.logInOn(login, "0912345678", "Mall2026");
        // After login, the shop page is started again, and its url extra now carries the new
        // token.
        Intent back = AppLauncher.nextStarted(ECWebActivity.class);
        String signedIn = "http://127.0.0.1:8080/ec/home?token=" + PreferenceHelper.getUserToken(shop);
        assertEquals(signedIn, back.getStringExtra("url"));
        assertTrue(fetch(signedIn, null).contains("Signed in as Lin Mei-Ling"));
    }

    @Test
    public void theBackButtonWalksThePageHistory() throws Exception {
        ECWebActivity shop = guestShop();
        WebView view = shop.binding.webView;
        // With no history, back starts out disabled.
        assertFalse(shop.binding.back.isEnabled());
        shadowOf(view).pushEntryToHistory("http://127.0.0.1:8080/ec/home");
        shadowOf(view).pushEntryToHistory("http://127.0.0.1:8080/ec/orders");
        // Back's state is checked again when a page finishes, so the two history entries enable
        // it.
        shadowOf(view).getWebViewClient().onPageFinished(view, "http://127.0.0.1:8080/ec/orders");
        assertTrue(shop.binding.back.isEnabled());

        shop.binding.back.performClick();
        // The first tap goes back from orders to the home entry.
        assertEquals("http://127.0.0.1:8080/ec/home", view.getUrl());
        shop.binding.back.performClick();
        // The second tap, already at the first entry, does not reach goBack, so the count stays at
        // one.
        assertEquals(1, shadowOf(view).getGoBackInvocations());
    }
}
