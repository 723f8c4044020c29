/*
 * Robolectric tests of the settings screen as a member or a guest reaches it from home. Each test
 * starts the stub server, reaches home through AppLauncher and starts SettingActivity from home.
 * The first test logs in and taps each entry, checking the intent that each tap produces. The
 * second stays a guest, uses the login button, and logInOn completes that login. ShopPagesTest
 * reuses logInOn.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** Settings, as the member centre opens it: its entries open their screens. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /** Logs in on a login screen that some screen opened, as a user does; the screen finishes. */
    static void logInOn(MemberLoginActivity login, String mobile, String password) {
        ((InputFormItem) login.binding.usernameInput).setInputText(mobile);
        ((InputFormItem) login.binding.passwordInput).setInputText(password);
        ((Button) login.binding.p).performClick();
        // The login screen finishing is the sign that the sign-in answer came back; the supplier
        // yields null, so waitFor keeps polling, until isFinishing turns true or 20000 runs out.
        AppLauncher.waitFor(() -> login.isFinishing() ? login : null, 20000);
    }

    private static SettingActivity openSettings(HomeActivity home) {
        // Settings is started directly with an intent whose context is home, so no home control is
        // tapped to reach it.
        return AppLauncher.start(SettingActivity.class, new Intent(home, SettingActivity.class));
    }

    private static Intent tap(Object item) {
        // A TextFormItem takes taps on its container layout, so the click goes there;
        // HomeShortcutsTest.tap returns the intent that the click started.
        return HomeShortcutsTest.tap((LinearLayout) ((TextFormItem) item).binding.container);
    }

    @Test
    public void settingsEntriesOpenTheirScreens() throws Exception {
        AppLauncher.startServer();
        // The member logs in first so that settings shows its signed-in entries, such as Log out
        // and Delete account.
        HomeActivity home = AppLauncher.logIn(AppLauncher.launchToHome(new ArrayList<>()), "0912345678", "Mall2026");
        SettingActivity settings = openSettings(home);
        assertTrue(AppLauncher.visibleText(settings).containsAll(Arrays.asList(
                "Settings", "Notifications", "Wallet lock", "Privacy policy", "Log out", "Delete account", "Version 4.39.0")));

        // Notifications opens the system's per-app notification settings, named by action and
        // package extra rather than by a component class.
        Intent notifications = tap(settings.binding.secondItem);
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notifications.getAction());
        assertEquals(home.getPackageName(), notifications.getStringExtra("android.provider.extra.APP_PACKAGE"));
        // Only the target class of the wallet lock intent is checked; that screen is never built.
        assertEquals(WalletLockActivity.class.getName(), tap(settings.binding.firstItem).getComponent().getClassName());
        // The privacy entry is opened all the way, and the address its web view loaded is then
        // fetched from the stub itself.
        WebActivity privacy = HomeShortcutsTest.open(WebActivity.class, tap(settings.binding.thirdItem));
        assertTrue(AppLauncher.visibleText(privacy).contains("Privacy policy"));
        String url = shadowOf(privacy.binding.webView).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:8080/web/privacy", url);
        // fetch puts the status code before the first line break, so this prefix checks for a 200
        // answer.
        assertTrue(ShopPagesTest.fetch(url, null).startsWith("200\n"));
        // firstButton is typed as a plain View, so it is cast before tapping; only the delete
        // screen's class is checked.
        assertEquals(AccountDeleteActivity.class.getName(), HomeShortcutsTest.tap((View) settings.binding.firstButton).getComponent().getClassName());
    }

    @Test
    public void aGuestLogsInFromSettingsAndComesBackToSettings() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        SettingActivity settings = openSettings(home);
        ((Button) settings.binding.secondButton).performClick();
        MemberLoginActivity login = AppLauncher.open(MemberLoginActivity.class, settings);
        logInOn(login, "0912345678", "Mall2026");
        // After login the app starts settings again, so the next settings intent shows the guest
        // was returned there.
        assertEquals(SettingActivity.class.getName(), AppLauncher.nextStarted(SettingActivity.class).getComponent().getClassName());
    }
}
