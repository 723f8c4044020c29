/*
 * Resolves web link templates against a saved shop and member session, then checks which page is
 * started and with what address. Each resolved action is run with execute(), and its result is
 * read from the next started activity.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.shared.CalendarItemStyle;
import com.google.gson.Gson;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Web links fill in the mall; the member's session goes only to the listed sign-on pages, or to a
 * link that asks for sign-on.
 */
@RunWith(RobolectricTestRunner.class)
public class WebLinkTest {

    @Test
    public void otherHostsGetNoSessionUnlessTheLinkAsksForSignOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The saved shop's code "TY" is what fills {{store_code}} in both links.
        PreferenceHelper.saveSelectedShop(activity, new Gson().fromJson("{\"code\":\"TY\"}", ShopList.class));
        PreferenceHelper.saveUserToken(activity, "member-session");

        CalendarItemStyle.resolveUriAction(activity, "http://127.0.0.1:8080/web/page/{{store_code}}?member={{token}}", false).execute();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The address is read back from the "web_pref" preferences; {{token}} resolves to nothing
        // for this host even though a session is saved.
        assertEquals("http://127.0.0.1:8080/web/page/TY?member=", activity.getSharedPreferences("web_pref", 0).getString("url", null));

        CalendarItemStyle.resolveUriAction(activity, "http://127.0.0.1:8080/web/page/{{store_code}}{{SSO}}", false).execute();
        // {{SSO}} becomes "?token=" plus the saved session, read here from the intent's "url"
        // extra.
        assertEquals("http://127.0.0.1:8080/web/page/TY?token=member-session", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
