/*
 * Taps home's shortcut views, and the header and bottom bar of the online mall's web screen, then
 * checks which screen each tap starts. tap empties Robolectric's queue of started activities
 * before it clicks, so the intent it returns belongs to that click. open builds the started screen
 * from that intent and checks that the screen stays open. assertLoginFor checks that a member-only
 * target goes to the login screen carrying the intended destination. A guest is the state after
 * launch; the member test writes a user token into member_pref so that it is signed in.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberBonusActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MessageActivity;
import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

import databinding.HomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Home's shortcuts and tab bar, and BaseActivity's header and bottom bar, open their screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeShortcutsTest {
    /** Taps a view and gives the one screen that the tap started. */
    static Intent tap(View view) {
        // Drains intents left by launch or by earlier taps; without this the read below could
        // return an older screen instead of the one this click started.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        view.performClick();
        // Gives null if the click started nothing, and callers then fail when they read its
        // component.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the started screen as the system would and lets it load. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // Fails at once if the tap started a different screen from the one expected.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        AppLauncher.waitFor(() -> Boolean.TRUE, 200);
        // A screen that closed itself during setup fails the test here.
        assertFalse(activity.isFinishing());
        return activity;
    }

    static void assertLoginFor(Class<?> destination, Intent intent) {
        assertEquals(destination, intent.getSerializableExtra("destination_activity"));
        // The login screen is built from the tap's own intent, so it receives the destination
        // extra checked above.
        assertTrue(AppLauncher.visibleText(open(MemberLoginActivity.class, intent)).contains("Log in"));
    }

    @Test
    public void aGuestsShortcutsOpenTheirScreensAndMemberOnesAskToLogInFirst() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        HomeBinding b = home.binding;

        // Each of these shortcuts needs a member, so for a guest each one leads to login, carrying
        // its own destination.
        assertLoginFor(MemberCouponActivity.class, tap(b.linearLayout3));
        assertLoginFor(MemberCardActivity.class, tap(b.ivMyVoucher));
        assertLoginFor(MessageActivity.class, tap(b.ivShopCart));
        assertLoginFor(MemberHomeActivity.class, tap(b.ivSettingMenu));
        assertLoginFor(MemberHomeActivity.class, tap(b.tvShop));
        assertLoginFor(MemberCouponActivity.class, tap(b.linearLayout));
        assertLoginFor(MemberBonusActivity.class, tap(b.linearLayout2));
        // A null destination means the settings icon asks the guest to log in without naming a
        // screen to go to afterwards.
        assertLoginFor(null, tap(b.ivSetting));

        // These shortcuts need no login. The web ones open ECWebActivity, and each loads its own
        // path on the local server.
        ECWebActivity orders = open(ECWebActivity.class, tap(b.ivMyCoupon));
        assertEquals("http://127.0.0.1:8080/ec/orders", shadowOf(orders.binding.webView).getLastLoadedUrl());
        ECWebActivity shop = open(ECWebActivity.class, tap(b.tvShopCart));
        assertEquals("http://127.0.0.1:8080/ec/home", shadowOf(shop.binding.webView).getLastLoadedUrl());
        ECWebActivity mall = open(ECWebActivity.class, tap(b.ivMyBonus));
        assertEquals("http://127.0.0.1:8080/ec/", shadowOf(mall.binding.webView).getLastLoadedUrl());
        // This shortcut reopens home itself, recognised by the mall name in its visible text.
        HomeActivity again = open(HomeActivity.class, tap(b.ivProducts));
        assertTrue(AppLauncher.visibleText(again).contains("Global Mall Banqiao"));
        open(ExchangeActivity.class, tap(b.ivMessage));
        // The restaurant screen is only checked by its component and is never opened.
        assertEquals(GMRestaurantActivity.class.getName(), tap(b.ivMyMessage).getComponent().getClassName());
    }

    /** A signed-in member goes straight to the member screens, the vouchers on their tab. */
    @Test
    public void aMembersShortcutsOpenTheMemberScreens() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        // What the login saves.
        home.getSharedPreferences("member_pref", 0).edit().putString("user_token", "T1").commit();
        HomeBinding b = home.binding;

        // With a token present, the intents name the member screens directly instead of the login
        // screen.
        Intent vouchers = tap(b.linearLayout3);
        assertEquals(MemberCouponActivity.class.getName(), vouchers.getComponent().getClassName());
        // The "tab" extra makes the coupon screen start on its voucher tab.
        assertEquals("voucher", vouchers.getStringExtra("tab"));
        assertEquals(MemberCardActivity.class.getName(), tap(b.ivMyVoucher).getComponent().getClassName());
        assertEquals(MessageActivity.class.getName(), tap(b.ivShopCart).getComponent().getClassName());
        assertEquals(MemberHomeActivity.class.getName(), tap(b.tvShop).getComponent().getClassName());
        assertEquals(MemberCouponActivity.class.getName(), tap(b.linearLayout).getComponent().getClassName());
        assertEquals(MemberBonusActivity.class.getName(), tap(b.linearLayout2).getComponent().getClassName());
    }

    /** The online mall's page carries BaseActivity's header and bottom bar. */
    @Test
    public void baseActivitysHeaderAndBottomBarOpenTheirScreens() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        ECWebActivity mall = open(ECWebActivity.class, tap(home.binding.ivMyBonus));
        // The bar's labels must all be visible before its buttons are tapped.
        assertTrue(AppLauncher.visibleText(mall).containsAll(java.util.Arrays.asList("Home", "Member card", "Help us", "Dining", "Member")));

        assertTrue(AppLauncher.visibleText(open(HomeActivity.class, tap(mall.homeButton))).contains("Global Mall Banqiao"));
        // The bar's member-only buttons send a guest to login, the same way home's shortcuts do.
        assertLoginFor(MemberCardActivity.class, tap(mall.memberCardButton));
        ECWebActivity about = open(ECWebActivity.class, tap(mall.helpButton));
        assertEquals("http://127.0.0.1:8080/web/about", shadowOf(about.binding.webView).getLastLoadedUrl());
        assertEquals(GMRestaurantActivity.class.getName(), tap(mall.restaurantButton).getComponent().getClassName());
        assertLoginFor(MemberHomeActivity.class, tap(mall.memberHomeButton));
        // Back closes the mall screen itself rather than starting another screen.
        mall.backButton.performClick();
        assertTrue(mall.isFinishing());
    }
}
