/*
 * Tests the app's custom-scheme links under Robolectric against the stub server started through
 * AppLauncher. The first test resolves a browsable VIEW intent to SplashActivity and follows it
 * through HomeActivity to the linked screen. The second runs the action
 * CalendarItemStyle.resolveUriAction builds for each route from one home screen and checks the
 * started intent's class and extras. The last follows a member-only link as a guest through the
 * login screen. Started intents are read back in order, so each check depends on what earlier
 * links left queued.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Button;

import com.google.firebase.FirebaseApp;
import com.ixvovo.globalmall.activity.ActivitySignupActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.PointsMallActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberInvoiceActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity;
import com.ixvovo.globalmall.member.MemberTxRecordActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

import app.shared.CalendarItemStyle;

/** App links (twglobalmall://...) open the splash screen, which hands them on to their screens. */
@RunWith(RobolectricTestRunner.class)
public class AppLinkTest {

    @Test
    public void appLinkOpensItsScreenThroughSplashAndHome() throws Exception {
        AppLauncher.startServer();
        // FirebaseApp.initializeApp throws if a default app already exists, so it runs only when
        // none is registered yet.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        // A link followed from a browser carries the BROWSABLE category, and the package manager
        // must still resolve it to SplashActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("twglobalmall://costcoupon?store_id=TY&list_code=LC7"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        // resolveActivity returns null when nothing matches, and then this line fails with a
        // NullPointerException instead of an assertion message.
        assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        AppLauncher.answerPermissionPrompt(splash, new ArrayList<>());
        // The lambda yields null until a HomeActivity intent is found; 20000 is the limit handed
        // to waitFor.
        Intent toHome = AppLauncher.waitFor(() -> AppLauncher.nextStarted(HomeActivity.class), 20000);
        // Home is built from the intent the splash forwarded, and the linked screen is read only
        // after home is set up.
        Robolectric.buildActivity(HomeActivity.class, toHome).setup();

        Intent opened = AppLauncher.nextStarted(ExchangeActivity.class);
        // For costcoupon, store_id arrives as BUNDLE_KEY_STORE_ID and list_code as
        // BUNDLE_KEY_DEFAULT_SHOWN_PAGE, so TY and LC7 must come through unchanged.
        assertEquals("TY", opened.getStringExtra("BUNDLE_KEY_STORE_ID"));
        assertEquals("LC7", opened.getStringExtra("BUNDLE_KEY_DEFAULT_SHOWN_PAGE"));
    }

    /** Follows a link from home and returns the intent it started for the screen. */
    private static Intent open(HomeActivity home, String link, Class<?> screen, Object... extras) {
        // The action is built and run at once, and then the started intent is looked up by the
        // expected screen class.
        CalendarItemStyle.resolveUriAction(home, link, false).execute();
        Intent opened = AppLauncher.nextStarted(screen);
        assertNotNull(link + " opens " + screen.getSimpleName(), opened);
        // extras are read as pairs: an even index holds the extra's name and the next one its
        // expected value, so "store_id", "TY" checks that getExtras().get("store_id") equals "TY".
        // An odd count throws ArrayIndexOutOfBoundsException. Values are compared with equals, so
        // an int extra needs an Integer such as 0, and a String extra needs a String such as "2".
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(link + " " + extras[i], extras[i + 1], opened.getExtras().get((String) extras[i]));
        }
        return opened;
    }

    @Test
    public void eachRouteOpensItsScreenWithItsArguments() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        // The check on the ec route expects this token at the end of the privacy URL.
        PreferenceHelper.saveUserToken(home, "member-session");
        String link = "twglobalmall://";

        // Every route runs from this same home screen with the token above set, so member routes
        // open directly instead of through the login screen used in the last test.
        open(home, link + "activity_signup?store_id=TY", ActivitySignupActivity.class, "store_id", "TY");
        open(home, link + "appcoupon?store_id=TY", ExchangeActivity.class, "BUNDLE_KEY_STORE_ID", "TY", "BUNDLE_KEY_DEFAULT_SHOWN_PAGE", "DEFAULT_SHOWN_FREE_COUPON");
        open(home, link + "bracelet?store_id=TY", HomeActivity.class, "GO_CHILD", true, "id", "TY");
        open(home, link + "costcoupon?store_id=TY&list_code=LC7", ExchangeActivity.class, "BUNDLE_KEY_DEFAULT_SHOWN_PAGE", "LC7");
        open(home, link + "discountcoupon?code=GIFT9", ExchangeActivity.class, "BUNDLE_KEY_DEFAULT_SHOWN_PAGE", "DEFAULT_SHOWN_DISCOUNT_CODE", "BUNDLE_KEY_DISCOUNT_CODE", "GIFT9");
        String privacy = open(home, link + "ec", ECWebActivity.class).getStringExtra("url");
        // Both the base URL, taken from the privacy_url_path resource, and the token parameter
        // appended after it are checked.
        assertTrue(privacy, privacy.startsWith(home.getString(R.string.privacy_url_path)) && privacy.endsWith("token=member-session"));
        open(home, link + "edm", WebActivity.class, "type", 6);
        open(home, link + "food_delivery?store_id=TY", GMRestaurantActivity.class, "BUNDLE_KEY_STORE_ID", "TY", "BUNDLE_KEY_FILTER", "FILTER_DELIVERY");
        open(home, link + "food?store_id=TY", GMRestaurantActivity.class, "BUNDLE_KEY_STORE_ID", "TY");
        open(home, link + "gmpay", MemberCardActivity.class);
        open(home, link + "game?store_id=TY", WebActivity.class, "type", 4, "store_id", "TY");
        open(home, link + "home?store_id=TY", HomeActivity.class, "STORE_ID", "TY");
        open(home, link + "member_point", MemberBonusActivity.class);
        open(home, link + "member_profile", MemberHomeActivity.class, "enter_profile", true);
        open(home, link + "member", MemberHomeActivity.class);
        open(home, link + "member_transaction_add", MemberInvoiceActivity.class);
        open(home, link + "member_transaction", MemberTxRecordActivity.class);
        open(home, link + "message", MessageActivity.class);
        open(home, link + "mobile_barcode", MemberPhoneBarcodeActivity.class);
        open(home, link + "mycoupon_activity", MemberCouponActivity.class, "tab", "activity");
        open(home, link + "mycoupon", MemberCouponActivity.class);
        open(home, link + "myreserve_activity", ReserveHistoryActivity.class, "reserve_history_tab", "activity");
        // parking_bindcar and parking_reserve open the same ParkingInfoActivity and differ only in
        // status, 0 and 1.
        open(home, link + "parking_bindcar?store_id=TWA1", ParkingInfoActivity.class, "store_id", "TWA1", "status", 0);
        open(home, link + "parking_point", ParkingDiscountInputActivity.class);
        open(home, link + "parking_reserve?store_id=TWA1", ParkingInfoActivity.class, "store_id", "TWA1", "status", 1);
        // A parking link opens parking alone (the screens started so far passed over first).
        AppLauncher.nextStarted(Object.class);
        CalendarItemStyle.resolveUriAction(home, link + "parking?store_id=TWA6", false).execute();
        // The application shadow's next started activity is read directly, so the parking screen
        // must be the first thing started after the queue was passed over. The null read after it
        // shows that nothing else was started.
        Intent parking = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ParkingInfoActivity.class.getName(), parking.getComponent().getClassName());
        assertEquals("TWA6", parking.getStringExtra("store_id"));
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A mall without parking in the app has its parking page.
        ECWebActivity parkingPage = AppLauncher.start(ECWebActivity.class, open(home, link + "parking?store_id=TWA4", ECWebActivity.class));
        // The URL the web view was last asked to load is fetched from the stub, and its heading
        // shows that the A4 parking page was reached.
        String parkingUrl = org.robolectric.Shadows.shadowOf(parkingPage.binding.webView).getLastLoadedUrl();
        assertTrue(ShopPagesTest.fetch(parkingUrl, null).contains("<h1>Parking at Global Mall A4</h1>"));
        open(home, link + "velderel?store_id=TY", PointsMallActivity.class, "BUNDLE_KEY_STORE_ID", "TY");
        // coupon_type arrives as the string "2", not a number, which is why the expected value is
        // quoted.
        open(home, link + "voucher?transfer_no=TN1&coupon_type=2", MemberCouponActivity.class, "tab", "voucher", "transfer_no", "TN1", "coupon_type", "2");

        // The timetable offers the public transport of assets/button.json.txt, each its own page.
        CalendarItemStyle.resolveUriAction(home, link + "timetable", false).execute();
        // The timetable link opens a list dialog instead of a screen, and its first row must read
        // Metro.
        AlertDialog choices = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Metro", choices.getListView().getAdapter().getItem(0));
        org.robolectric.Shadows.shadowOf(choices).clickOnItem(0);
        // getIntExtra falls back to 0, so a missing type extra fails the check as surely as a
        // wrong one.
        assertEquals(11, AppLauncher.nextStarted(WebActivity.class).getIntExtra("type", 0));

        // A link of no known page opens nothing (the screens started so far passed over first).
        AppLauncher.nextStarted(Object.class);
        CalendarItemStyle.resolveUriAction(home, link + "nowhere", false).execute();
        assertNull(org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Types a member's mobile number and password on the login screen and logs in. */
    static void submitLogin(MemberLoginActivity login, String mobile, String password) {
        ((InputFormItem) login.binding.usernameInput).setInputText(mobile);
        ((InputFormItem) login.binding.passwordInput).setInputText(password);
        ((Button) login.binding.p).performClick();
    }

    @Test
    public void memberOnlyLinkAsksAGuestToLogInFirstThenGoesOn() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        String link = "twglobalmall://parking_bindcar?store_id=TWA1";

        // No token is saved in this test, so the member-only route must go through login first.
        CalendarItemStyle.resolveUriAction(home, link, false).execute();
        MemberLoginActivity login = AppLauncher.open(MemberLoginActivity.class, home);
        // The whole link is handed to the login screen as schemeUrl, and parking is expected to
        // open with the route's arguments once login succeeds.
        assertEquals(link, login.getIntent().getStringExtra("schemeUrl"));
        submitLogin(login, "0912345678", "Mall2026");

        // TWA1 and status 0 are the same values parking_bindcar gives a member who is already
        // logged in.
        Intent opened = AppLauncher.waitFor(() -> AppLauncher.nextStarted(ParkingInfoActivity.class), 20000);
        assertEquals("TWA1", opened.getStringExtra("store_id"));
        assertEquals(0, opened.getIntExtra("status", -1));
    }
}
