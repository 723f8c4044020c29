package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.MallStubServer;

/** The device's push token is registered with the mall's server, again when a new one comes. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    @Test
    public void aNewTokenIsRegisteredAgain() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        }
        com.google.android.gms.tasks.Task<String> made = FirebaseMessaging.getInstance().getToken();
        String token = AppLauncher.waitFor(() -> made.isComplete() ? made.getResult() : null, 5000);
        int sent = server.requestCount("mall/app/fire-base/before-login");

        // As messaging tells the app's service of a new token.
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo service = app.getPackageManager().resolveService(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        Intent newToken = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
        Robolectric.buildService(Class.forName(service.serviceInfo.name).asSubclass(Service.class), newToken)
                .create().startCommand(0, 1);

        AppLauncher.waitFor(() -> token.equals(PreferenceHelper.getPushToken(RuntimeEnvironment.getApplication())) ? token : null, 10000);
        assertEquals(sent + 1, server.requestCount("mall/app/fire-base/before-login"));
    }
}
