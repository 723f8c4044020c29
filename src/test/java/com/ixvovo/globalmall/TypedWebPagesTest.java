/*
 * Walks every web page type from 2 to 26 through WebActivity. For each type it checks that the
 * title is shown and that the stub server answers the loaded URL, sent with the same extra
 * headers, with a 200 status. A few types also get their exact URL or their member-token handling
 * checked. A second test builds WebWithContentActivity's intent by hand and checks that its HTML
 * is loaded as data.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Map;

/** Each web page type loads its address from its string resource or the server's config, and the stub serves it. */
@RunWith(RobolectricTestRunner.class)
public class TypedWebPagesTest {
    @Test
    public void everyPageTypeLoadsAPageThatTheServerServes() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        String token = PreferenceHelper.getUserToken(home);
        // The bounds are inclusive, so 25 types are exercised in one logged-in session.
        for (int type = 2; type <= 26; type++) {
            WebActivity.startWithType(home, "Page " + type, type);
            // startWithType only issues an intent; the activity is built from the intent that
            // nextStarted captured.
            WebActivity web = AppLauncher.start(WebActivity.class, AppLauncher.nextStarted(WebActivity.class));
            ShadowWebView page = shadowOf(web.binding.webView);
            assertTrue(AppLauncher.visibleText(web).contains("Page " + type));
            // fetch's result begins with the status code and a newline; the type and URL in the
            // message identify which page failed.
            assertTrue(type + " " + page.getLastLoadedUrl(), ShopPagesTest.fetch(page.getLastLoadedUrl(), page.getLastAdditionalHttpHeaders()).startsWith("200\n"));
            switch (type) {
                case 4:
                    assertEquals(Map.of("memberToken", token), page.getLastAdditionalHttpHeaders());
                    // Stripping the token from the URL and sending no headers must give 401, so
                    // type 4's page depends on the member token.
                    assertTrue(ShopPagesTest.fetch(page.getLastLoadedUrl().replace(token, ""), null).startsWith("401\n"));
                    break;
                case 9:
                    assertEquals("http://127.0.0.1:8080/web/transit/hsr", page.getLastLoadedUrl());
                    break;
                case 25:
                    assertEquals("http://127.0.0.1:8080/web/privacy", page.getLastLoadedUrl());
                    break;
                default:
                    break;
            }
        }
    }

    /** Nothing in the app starts this screen; it shows what it is handed. */
    @Test
    public void htmlContentShowsUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebWithContentActivity.class).putExtra("title", "Notice").putExtra("content", "<p>Closed on Monday</p>");
        WebWithContentActivity web = AppLauncher.start(WebWithContentActivity.class, intent);
        assertTrue(AppLauncher.visibleText(web).contains("Notice"));
        // The content reaches the web view through loadDataWithBaseURL, so its data is compared
        // with the extra exactly as it was passed.
        assertEquals("<p>Closed on Monday</p>", shadowOf((android.webkit.WebView) web.binding.value).getLastLoadDataWithBaseURL().data);
    }
}
