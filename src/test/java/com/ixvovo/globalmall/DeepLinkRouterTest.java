/*
 * Checks CalendarItemStyle.resolveUriAction as the app's deep-link router. Each test passes a link
 * string, executes the returned action against a plain activity, and reads the next activity that
 * action started. A home link must start HomeActivity with its store id in the STORE_ID extra. A
 * member-only link must start the member login screen for a guest. A link with another scheme, or
 * one with no host, must start nothing.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import app.shared.CalendarItemStyle;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The deep-link router maps a twglobalmall link to its screen and leaves other schemes alone. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The router tracks each link with the selected mall, which the start always saves.
        PreferenceHelper.saveSelectedShop(RuntimeEnvironment.getApplication(), new Gson().fromJson("{\"code\":\"BQ\",\"shop_name\":\"Global Mall Banqiao\"}", ShopList.class));
        // A bare Activity is enough: the test only needs a context to start from and a shadow that
        // records the intents started from it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent open(String link) {
        CalendarItemStyle.resolveUriAction(activity, link, false).execute();
        // Robolectric returns null here when nothing was started, which the last two tests rely
        // on.
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeLinkOpensTheChosenMallsHome() {
        Intent intent = open("twglobalmall://home?store_id=ZH");
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("ZH", intent.getStringExtra("STORE_ID"));
    }

    @Test
    public void memberOnlyLinkAsksAGuestToLogInFirst() {
        // No member is logged in during this test, so the message link is opened as a guest.
        Intent intent = open("twglobalmall://message");
        assertEquals("com.ixvovo.globalmall.member.MemberLoginActivity", intent.getComponent().getClassName());
    }

    @Test
    public void otherSchemeOpensNothing() {
        assertNull(open("mailto:someone@example.com"));
    }

    @Test
    public void linkWithNoHostOpensNothing() {
        // Without the double slash the URI is opaque and has no host, so the router has nothing to
        // map.
        assertNull(open("twglobalmall:home"));
    }
}
