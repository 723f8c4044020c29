/*
 * Checks when ConfigUpdateCallback raises its update dialog. It feeds the callback a parsed config
 * response whose latest-version value changes per test, set against the installed version that the
 * class doc gives. updateDialogFor builds an activity first, then drains the main looper so the
 * callback's posted work runs. It returns the latest dialog only if that dialog is showing. The
 * four tests cover a newer minor, a newer patch, an equal and an older version.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import app.ui3.ConfigUpdateCallback;
import com.google.gson.Gson;
import com.ixvovo.globalmall.model.config.ConfigInfoListResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/** The update dialog shows when the server's latest version is newer than the installed 4.39.0. */
@RunWith(RobolectricTestRunner.class)
public class ConfigUpdateCallbackTest {
    /**
     * Returns null both when no dialog was created and when the latest one is not showing, so the
     * two negative tests pass in either case.
     */
    private static Dialog updateDialogFor(String latestVersion) {
        // The shown activity, which the app's lifecycle callbacks make MyApplication.appContext.
        Robolectric.buildActivity(AppCompatActivity.class).setup();
        // The JSON is built as the server sends it, so Gson goes through the same field mapping
        // the app uses; only the latest-version value changes between tests.
        String json = "{\"code\":\"ok\",\"msg\":\"success\",\"results\":{\"config_info\":[{\"key\":\"android_app_latest_version\","
                + "\"type\":\"text\",\"title\":\"Latest version\",\"value\":\"" + latestVersion + "\"}]}}";
        new ConfigUpdateCallback().onSuccess(new Gson().fromJson(json, ConfigInfoListResponse.class));
        // Idling runs anything the callback posted to the main thread, such as showing the dialog,
        // before the dialog is looked up.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void newerMinorVersionShowsTheDialog() {
        assertTrue(updateDialogFor("4.40.0") != null);
    }

    @Test
    public void newerPatchVersionShowsTheDialog() {
        assertTrue(updateDialogFor("4.39.1") != null);
    }

    @Test
    public void sameVersionShowsNoDialog() {
        assertNull(updateDialogFor("4.39.0"));
    }

    @Test
    public void olderVersionShowsNoDialog() {
        // 3.99.9 has higher minor and patch parts than 4.39.0 but a lower major part, so a
        // comparison that lets minor or patch outrank the major would wrongly show the dialog
        // here.
        assertNull(updateDialogFor("3.99.9"));
    }
}
