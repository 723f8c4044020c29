/*
 * Checks that sending home to the background posts a collect event of type "6" without reading the
 * config, and that bringing it back reads mall/app/config-info/list again. The splash and home
 * screens are built by hand, so their lifecycles can be paused, stopped and restarted directly.
 * The server's counts are compared before and after each step.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.firebase.FirebaseApp;
import com.ixvovo.globalmall.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

import stubserver.MallStubServer;

/** Leaving the app sends the collect server its event; coming back checks the config again. */
@RunWith(RobolectricTestRunner.class)
public class AppBackgroundTest {
    @Test
    public void leavingSendsTheBackgroundEventAndComingBackReadsTheConfig() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        // Robolectric starts no content providers, so Firebase is set up by hand.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // The start as AppLauncher runs it, keeping each screen's lifecycle in hand.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppLauncher.answerPermissionPrompt(splash.get(), new ArrayList<>());
        Intent next = AppLauncher.waitFor(() -> AppLauncher.nextStarted(HomeActivity.class), 20000);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // Splash has finished itself; the system closes it.
        splash.pause().stop().destroy();
        AppLauncher.waitFor(() -> home.get().binding.tabLayout.getTabCount() > 0 ? home : null, 20000);
        // Both counts are taken once home is ready, so requests made during the start aren't
        // counted.
        int backgroundEvents = server.events("6").size();
        int configReads = server.requestCount("mall/app/config-info/list");

        home.pause().stop();
        AppLauncher.waitFor(() -> server.events("6").size() > backgroundEvents ? home : null, 20000);
        // Stopping must not read the config.
        assertEquals(configReads, server.requestCount("mall/app/config-info/list"));

        home.restart().resume();
        AppLauncher.waitFor(() -> server.requestCount("mall/app/config-info/list") > configReads ? home : null, 20000);
        // Coming back posts no further background event: the count is still exactly one above the
        // start.
        assertEquals(backgroundEvents + 1, server.events("6").size());
    }
}
