package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import app.shared.CalendarItemStyle;

import com.ixvovo.globalmall.activity.ActivitySignupActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Job 5: the activity sign-up page in the app's web view, served by the stub. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySignupTest {
    @Test
    public void theSignUpPageSignsTheMemberUpAndTheActivityShowsInTheHistory() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        // resolveUriAction returns an action for the link; execute starts the screen, which open
        // then waits for.
        CalendarItemStyle.resolveUriAction(home, "twglobalmall://activity_signup", false).execute();
        ActivitySignupActivity signup = AppLauncher.open(ActivitySignupActivity.class, home);
        String url = shadowOf((WebView) signup.binding.webView).getLastLoadedUrl();
        // The token is the member's current one, so the expected URL changes with each login.
        assertEquals("http://127.0.0.1:8080/mall/web/activity_signup?store_id=BQ&member_id=M000123&token=" + PreferenceHelper.getUserToken(home), url);
        assertTrue(AppLauncher.visibleText(signup).contains("Activity sign-up"));

        // The page is fetched outside the web view, so its content can be checked as plain text.
        String page = BookTableTest.web(url, null);
        assertTrue(page.contains("Dumpling workshop") && page.contains("2 seats left"));
        String form = "event_code=EV101&store_id=BQ&member_id=M000123&token=" + PreferenceHelper.getUserToken(home) + "&count=";
        // The same form is posted twice: the first signs up, and the second is refused as a
        // duplicate for this member.
        assertTrue(BookTableTest.web(url, form + "1").contains("You have signed up for Dumpling workshop."));
        assertTrue(BookTableTest.web(url, form + "1").contains("You have already signed up for Dumpling workshop."));

        CalendarItemStyle.resolveUriAction(home, "twglobalmall://myreserve_activity", false).execute();
        ReserveHistoryActivity history = AppLauncher.open(ReserveHistoryActivity.class, home);
        AppLauncher.waitFor(() -> AppLauncher.visibleText(history).contains("Dumpling workshop") ? history : null, 10000);
    }

    @Test
    public void theSignUpPageRefusesAGuestAndTooManySeats() throws Exception {
        AppLauncher.startServer();
        String url = "http://127.0.0.1:8080/mall/web/activity_signup?store_id=BQ&member_id=M000456&token=none";
        // token=none is posted before any login, and the page answers with a log-in prompt.
        assertTrue(BookTableTest.web(url, "event_code=EV102&member_id=M000456&token=none&count=1").contains("Log in to sign up."));
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0922333444", "Mall2026");
        String token = PreferenceHelper.getUserToken(home);
        String member = PreferenceHelper.getMemberId(home);
        // count=11 asks for more seats than the event has left.
        assertTrue(BookTableTest.web(url, "event_code=EV102&member_id=" + member + "&token=" + token + "&count=11").contains("Not enough seats left."));
    }
}
