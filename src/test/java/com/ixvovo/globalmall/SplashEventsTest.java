/*
 * Robolectric tests of the events Splash posts to the stub server, chosen by the version stored in
 * collect_pref. Before each test, the server is started and its event log is cleared. launch
 * starts Splash, waits for its launch event, and then waits half a second more so that later
 * events can arrive. Each test stores a version first, or none, then counts events of each code.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.MallStubServer;

/** Splash records the first run ("4") and a version change ("3", with the version it came from). */
@RunWith(RobolectricTestRunner.class)
public class SplashEventsTest {
    private MallStubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppLauncher.startServer();
        // Clearing the log means the counts cover only this test's launch.
        server.clearEvents();
    }

    /** Launches Splash and waits for its launch event ("5") and a moment more for the others. */
    private void launch() {
        // setup runs Splash through create, start and resume, which starts its event posting.
        Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppLauncher.waitFor(() -> server.events("5").isEmpty() ? null : server, 10000);
        long settle = System.currentTimeMillis() + 500;
        // The deadline is fixed once; the poll returns only after 500 more have passed, bounded at
        // 2000.
        AppLauncher.waitFor(() -> System.currentTimeMillis() > settle ? server : null, 2000);
    }

    private static void storeVersion(String version) {
        // commit writes at once, so Splash reads the stored version when it launches.
        RuntimeEnvironment.getApplication().getSharedPreferences("collect_pref", 0).edit().putString("collect_pref_version", version).commit();
    }

    @Test
    public void firstRunRecordsTheFirstRunEvent() {
        launch();
        assertEquals(1, server.events("4").size());
        // After a first run, the current version is stored, so the next launch counts as the same
        // version.
        assertEquals("4.39.0", RuntimeEnvironment.getApplication().getSharedPreferences("collect_pref", 0).getString("collect_pref_version", ""));
    }

    @Test
    public void upgradeRecordsTheVersionItCameFrom() {
        storeVersion("4.38.0");
        // A lower stored version gives exactly one "3" event carrying the old version, and no "4".
        launch();
        List<JsonObject> changes = server.events("3");
        assertEquals(1, changes.size());
        assertEquals("4.38.0", changes.get(0).get("previous_app_version").getAsString());
        assertTrue(server.events("4").isEmpty());
    }

    @Test
    public void sameVersionRecordsNeither() {
        storeVersion("4.39.0");
        // The stored version matches the current one, so neither event is posted.
        launch();
        assertTrue(server.events("3").isEmpty());
        assertTrue(server.events("4").isEmpty());
    }
}
