/*
 * Drives the in-app update prompt from a cold start. The stub server publishes a latest version,
 * and the app starts from the splash screen with Firebase initialised. The test waits for the home
 * intent the splash hands on and builds home from it. It then checks that Back leaves the prompt
 * open and that its button opens the store page and closes it. Pausing, stopping, restarting and
 * resuming home must then bring up a new prompt.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.FirebaseApp;
import com.ixvovo.globalmall.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;

/** A newer version in the mall server's config asks, each time the app comes to the front, to update from the store. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    /** The update dialog showing, under any other dialog (the home screen's popup ad). */
    private static AlertDialog updateDialog() {
        // Every shown dialog is scanned rather than only the latest, because another dialog can be
        // opened after the prompt.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && AppLauncher.visibleText(dialog).contains("Update available")) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    @Test
    public void aNewerVersionAsksToUpdateFromTheStoreUntilUpdated() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        server.publishConfig("android_app_latest_version", "4.40.0");
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // setup runs the splash through create, start and resume, so its startup work begins at
        // once.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        AppLauncher.answerPermissionPrompt(splash.get(), new ArrayList<>());
        // Home intents without the home_scheme_url extra are taken off the queue and skipped until
        // the splash's hand-off intent arrives.
        Intent next = AppLauncher.waitFor(() -> {
            Intent intent = AppLauncher.nextStarted(HomeActivity.class);
            return intent != null && intent.hasExtra("home_scheme_url") ? intent : null;
        }, 20000);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, next).setup();
        // The splash is torn down only after home is set up from its intent, as the splash would
        // be when it finishes.
        splash.pause().stop().destroy();
        AlertDialog prompt = AppLauncher.waitFor(UpdatePromptTest::updateDialog, 20000);

        // Back doesn't close it; its button opens the app's page in the store.
        prompt.onBackPressed();
        // The prompt is expected to stay open after Back, so it cannot be dismissed without
        // choosing to update.
        assertTrue(prompt.isShowing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Started intents are consumed until a VIEW intent appears; that intent carries the store
        // page.
        Intent store = AppLauncher.waitFor(() -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return intent != null && Intent.ACTION_VIEW.equals(intent.getAction()) ? intent : null;
        }, 5000);
        // The store URI is built from the running package name, so it holds under any application
        // id.
        assertEquals(Uri.parse("market://details?id=" + home.get().getPackageName()), store.getData());
        assertFalse(prompt.isShowing());

        // Back from the store without updating: the app asks again.
        home.pause().stop();
        home.restart().resume();
        // A different dialog instance must appear, because the first one was dismissed by its
        // button.
        assertTrue(AppLauncher.waitFor(UpdatePromptTest::updateDialog, 20000) != prompt);
    }
}
