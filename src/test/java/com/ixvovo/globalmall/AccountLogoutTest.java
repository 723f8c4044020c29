/*
 * Drives both logout paths end to end under Robolectric against the stub server: a confirmed
 * logout from settings, and a session that the server ends on its own side. Each test starts the
 * server, launches to home and logs in through AppLauncher. It then polls the main looper with
 * waitFor until the app's preferences and MemberBackend's state both show the expected outcome.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class AccountLogoutTest {
    /**
     * Logging out from settings, once confirmed, ends the session at the member server, unbinds
     * the push token and opens home, which shows a guest again.
     */
    @Test
    public void logOutFromSettingsEndsTheSession() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        // Both tokens are read before logging out, so that the later checks can ask the server
        // about this exact session and push binding after the app has let go of them.
        String session = PreferenceHelper.getUserToken(home);
        String pushToken = PreferenceHelper.getPushToken(home);
        assertNotNull(server.backend(MemberBackend.class).memberOfToken(session));

        SettingActivity settings = AppLauncher.start(SettingActivity.class, new Intent(home, SettingActivity.class));
        ((Button) settings.binding.secondButton).performClick();
        // The latest dialog is the confirmation opened by the button click; its positive button is
        // what lets the logout go ahead.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        Intent next = AppLauncher.waitFor(() -> AppLauncher.nextStarted(HomeActivity.class), 10000);
        // Both server-side effects are awaited together. The supplier yields settings only when
        // the session maps to no member and the push token has no binding; otherwise it returns
        // null, which keeps waitFor polling for up to 10 s.
        AppLauncher.waitFor(() -> server.backend(MemberBackend.class).memberOfToken(session) == null
                && server.pushBinding(pushToken) == null ? settings : null, 10000);
        assertFalse(PreferenceHelper.isLoggedIn(settings));
        HomeActivity guestHome = AppLauncher.start(HomeActivity.class, next);
        // ivSetting, home's login shortcut, shows again on a home started from the intent that the
        // logout produced.
        assertEquals(View.VISIBLE, guestHome.binding.ivSetting.getVisibility());
    }

    /** A session that the server has ended makes the next member call log the app out. */
    @Test
    public void endedSessionLogsTheAppOut() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        AppLauncher.waitFor(() -> home.binding.memberName.getText().toString().contains("Lin Mei-Ling") ? home : null, 10000);
        // Only the server ends the sessions here; the app still holds its token, so nothing
        // changes on screen until the app makes its next member call.
        server.backend(MemberBackend.class).endSessions("M000123");
        // Resuming home is what leads to the next member call, which then meets the ended session.
        AppLauncher.resume(home);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(home.getString(2131822644)) ? home : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertFalse(PreferenceHelper.isLoggedIn(home));
        assertNotNull(AppLauncher.nextStarted(HomeActivity.class));
    }
}
