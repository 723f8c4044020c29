package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeSectionViewHolder;
import app.shared.CalendarItemStyle;
import com.google.gson.Gson;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** Web links fill in the mall, and the member's session for the online store's own pages. */
@RunWith(RobolectricTestRunner.class)
public class WebLinkTest {

    @Test
    public void homesOnlineMallLinkOpensTheStorePageWithMallAndSession() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        PreferenceHelper.saveUserToken(home, "member-session");
        RecyclerView links = home.binding.rvCategories;
        HomeSectionViewHolder onlineMall = AppLauncher.waitFor(() -> {
            for (int i = 0; i < links.getChildCount(); i++) {
                HomeSectionViewHolder item = (HomeSectionViewHolder) links.getChildViewHolder(links.getChildAt(i));
                if ("Online mall".contentEquals(item.title.getText())) {
                    return item;
                }
            }
            links.scrollBy(200, 0);
            return null;
        }, 5000);

        onlineMall.container.performClick();

        Intent opened = AppLauncher.nextStarted(ECWebActivity.class);
        assertEquals("http://127.0.0.1:8080/ec/store/BQ?member=member-session&token=member-session", opened.getStringExtra("url"));
    }

    @Test
    public void otherHostsGetNoSessionUnlessTheLinkAsksForSignOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PreferenceHelper.saveSelectedShop(activity, new Gson().fromJson("{\"code\":\"TY\"}", ShopList.class));
        PreferenceHelper.saveUserToken(activity, "member-session");

        CalendarItemStyle.resolveUriAction(activity, "http://127.0.0.1:8080/web/page/{{store_code}}?member={{token}}", false).execute();
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("http://127.0.0.1:8080/web/page/TY?member=", activity.getSharedPreferences("web_pref", 0).getString("url", null));

        CalendarItemStyle.resolveUriAction(activity, "http://127.0.0.1:8080/web/page/{{store_code}}{{SSO}}", false).execute();
        assertEquals("http://127.0.0.1:8080/web/page/TY?token=member-session", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
