package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.TextUtils;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import stubserver.MallStubServer;

/** The device's push token is registered with the mall's server, and again when a new one comes. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void tokenIsRegisteredBeforeAndAfterLoginAndANewOneIsSentAgain() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        // Home registers the guest device's token (before-login), which the app then keeps.
        String token = AppLauncher.waitFor(() -> TextUtils.isEmpty(PreferenceHelper.getPushToken(home)) ? null : PreferenceHelper.getPushToken(home), 10000);
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        AppLauncher.waitFor(() -> server.pushBinding(token), 10000);

        // As messaging hands the device a new token and tells the app's service: the app reads it
        // and binds it to the member.
        PushNotificationTest.startMessagingService(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "renewed-token"));

        AppLauncher.waitFor(() -> "renewed-token".equals(PreferenceHelper.getPushToken(home)) ? home : null, 10000);
        assertEquals("M000123", server.pushBinding("renewed-token").get("member_id").getAsString());
    }
}
