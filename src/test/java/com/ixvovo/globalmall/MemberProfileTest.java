/*
 * Tests the profile screen opened from the member centre: saving an edited address and email,
 * refusing a bad email, changing the password and changing the mobile number with a code.
 * openProfile waits until the screen has both no pending tags and its profileResponse, so fields
 * are filled before tests edit them. Results are checked against the stub server's stored record
 * of M000123, a fresh login and the profile's shown number. dialogRows lets tests fill a dialog's
 * fields by position.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.formitem.TextFormItem;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.MemberProfileActivity;
import com.ixvovo.globalmall.member.UpdateMobileVerifyActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class MemberProfileTest {
    static MemberProfileActivity openProfile(MemberHomeActivity centre) {
        centre.binding.quickAction16.performClick();
        MemberProfileActivity profile = AppLauncher.open(MemberProfileActivity.class, centre);
        // Both conditions are awaited, so the profile answer has arrived and nothing else is still
        // outstanding.
        AppLauncher.waitFor(() -> profile.pendingTags.isEmpty() && profile.profileResponse != null ? profile : null, 20000);
        return profile;
    }

    static JsonObject member(MallStubServer server) {
        return server.backend(MemberBackend.class).member("M000123");
    }

    /** The shown input rows of the dialog on top, in layout order. */
    static List<InputFormItem> dialogRows() {
        List<InputFormItem> rows = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), rows);
        return rows;
    }

    private static void collect(View view, List<InputFormItem> rows) {
        // Depth first, in child order. A shown InputFormItem is added without searching inside it.
        // A hidden one falls through to the ViewGroup branch, but nothing under it is shown, so
        // indices count only visible rows.
        if (view instanceof InputFormItem && view.isShown()) {
            rows.add((InputFormItem) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    /**
     * The click goes to the row's container view rather than the item itself.
     */
    static void tapItem(TextFormItem item) {
        ((LinearLayout) item.binding.container).performClick();
    }

    /** An edited address and email are saved with M01009 and show again when the profile reopens. */
    @Test
    public void anEditIsSavedAndShowsAgainAfterReopening() throws Exception {
        MemberHomeActivity centre = MemberCentreTest.openCentre();
        MallStubServer server = AppLauncher.server;
        MemberProfileActivity profile = openProfile(centre);
        // All four seeded values must be visible before editing, including the city and district
        // joined with "、".
        assertTrue(AppLauncher.visibleText(profile).containsAll(java.util.Arrays.asList("Lin Mei-Ling", "1990-05-20", "A123456789", "New Taipei City、Banqiao District")));
        profile.binding.addressItem.setInputText("No. 9, Wenhua Rd.");
        profile.binding.emailItem.setInputText("mei@example.org");
        profile.binding.saveButton.performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Your profile has been saved.") ? profile : null, 10000);
        assertEquals("No. 9, Wenhua Rd.", member(server).getAsJsonObject("profile").get("address").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming the saved dialog closes the profile screen.
        assertTrue(profile.isFinishing());

        // Reopening from the resumed centre loads the profile from the server again, so the edits
        // must come back from storage.
        MemberProfileActivity again = openProfile(AppLauncher.resume(centre));
        assertEquals("No. 9, Wenhua Rd.", again.binding.addressItem.getInputText());
        assertEquals("mei@example.org", again.binding.emailItem.getInputText());
    }

    /** An email that is no address is refused with its message, and nothing is sent. */
    @Test
    public void aBadEmailIsRefused() throws Exception {
        MemberProfileActivity profile = openProfile(MemberCentreTest.openCentre());
        profile.binding.emailItem.setInputText("mei-at-example");
        profile.binding.saveButton.performClick();
        // The refusal message appears on screen and no M01009 request reaches the server, so the
        // email is checked before anything is sent.
        assertTrue(AppLauncher.visibleText(profile).contains(profile.getString(2131821728)));
        assertEquals(0, AppLauncher.server.requestCount("member/Member/M01009"));
    }

    /**
     * From the profile: a wrong current password is refused, the right one changes it, and the
     * new password then logs in.
     */
    @Test
    public void changedPasswordWorksAtTheNextLogin() throws Exception {
        MemberProfileActivity profile = openProfile(MemberCentreTest.openCentre());
        // firstTextItem opens the password dialog, whose rows are the current, new and repeated
        // new password, in that order.
        tapItem(profile.binding.firstTextItem);
        List<InputFormItem> rows = dialogRows();
        rows.get(0).setInputText("Wrong2026");
        rows.get(1).setInputText("Spring2027");
        rows.get(2).setInputText("Spring2027");
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)).performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The current password is incorrect.") ? profile : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();

        tapItem(profile.binding.firstTextItem);
        rows = dialogRows();
        rows.get(0).setInputText("Mall2026");
        rows.get(1).setInputText("Spring2027");
        rows.get(2).setInputText("Spring2027");
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)).performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Your profile is updated.") ? profile : null, 10000);

        // The token is emptied before the new login, so the session that follows comes only from
        // the new password.
        PreferenceHelper.saveUserToken(profile, "");
        MemberLoginActivity login = AppLauncher.start(MemberLoginActivity.class, new Intent(profile, MemberLoginActivity.class));
        ((InputFormItem) login.binding.usernameInput).setInputText("0912345678");
        ((InputFormItem) login.binding.passwordInput).setInputText("Spring2027");
        ((Button) login.binding.p).performClick();
        AppLauncher.waitFor(() -> login.isFinishing() ? login : null, 20000);
        assertTrue(PreferenceHelper.isLoggedIn(login));
    }

    /**
     * From the profile: a new mobile number gets a code (M01004 type M); a wrong code is refused
     * and the right one saves the number (M01011), which the profile then shows.
     */
    @Test
    public void newMobileNumberIsSavedAfterTheRightCode() throws Exception {
        MemberHomeActivity centre = MemberCentreTest.openCentre();
        MallStubServer server = AppLauncher.server;
        MemberProfileActivity profile = openProfile(centre);
        // mobileTextItem opens a dialog whose rows are the new number and then the current
        // password.
        tapItem(profile.binding.mobileTextItem);
        List<InputFormItem> rows = dialogRows();
        rows.get(0).setInputText("0977888999");
        rows.get(1).setInputText("Mall2026");
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm)).performClick();
        Intent verify = AppLauncher.waitFor(() -> AppLauncher.nextStarted(UpdateMobileVerifyActivity.class), 10000);
        // The sent code is read from the backend's record of type M codes for the new number.
        String code = server.backend(MemberBackend.class).lastCode("M", "0977888999");
        UpdateMobileVerifyActivity screen = AppLauncher.start(UpdateMobileVerifyActivity.class, verify);
        assertTrue(AppLauncher.visibleText(screen).contains("A code was sent to 0977888999."));

        ((InputFormItem) screen.binding.codeInput).setInputText(code.equals("000000") ? "111111" : "000000");
        ((Button) screen.binding.secondView).performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("The verification code is incorrect or has expired.") ? screen : null, 10000);
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();

        ((InputFormItem) screen.binding.codeInput).setInputText(code);
        ((Button) screen.binding.secondView).performClick();
        AppLauncher.waitFor(() -> screen.isFinishing() ? screen : null, 10000);
        assertEquals("0977888999", member(server).get("mobile").getAsString());
        // Once the change is saved, the old number no longer finds any member.
        assertNull(server.backend(MemberBackend.class).memberByMobile("0912345678"));
        // The verify screen's result is not routed back here, so it is passed to the profile's
        // onActivityResult by hand, with 501 as the request code.
        profile.onActivityResult(501, android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultIntent());
        assertEquals("0977888999", ((android.widget.EditText) profile.binding.mobileItem.binding.valueInput).getText().toString());
    }
}
