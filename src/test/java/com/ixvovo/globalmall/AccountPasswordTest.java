/*
 * Covers the forgotten-password flow against the stub server: a temporary password requested with
 * an ID number and a contact, a login with it, a new password set, and the refusals for a mismatch
 * or empty fields. Screens are opened through AppLauncher.open, which waits for the started intent
 * and pauses the screen below. Results are read from dialog text, field error texts and the member
 * stored by MemberBackend. The two private helpers give the common path from home to the login and
 * forgot-password screens.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.ForgetPasswordActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.SettingPasswordAfterForgetActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class AccountPasswordTest {
    /**
     * A forgotten password: the ID number and mobile number bring a temporary password; logging in
     * with it asks for a new one, which is checked against its confirmation; then the new password
     * logs in and the temporary one no longer does.
     */
    @Test
    public void forgottenPasswordIsReplacedByANewOne() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        MemberLoginActivity login = openLogin(home);
        ForgetPasswordActivity forget = openForgetPassword(login);
        ((InputFormItem) forget.binding.idItem).setInputText("A123456789");
        ((InputFormItem) forget.binding.emailItem).setInputText("0912345678");
        ((Button) forget.binding.button2).performClick();
        // The reply's dialog is awaited before the stored password is read, so that the read sees
        // what the request left in the backend.
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(forget.getString(2131821103)) ? forget : null, 10000);
        String temporary = server.backend(MemberBackend.class).memberByMobile("0912345678").get("password").getAsString();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Confirming finishes the forget screen; open had paused login beneath it, so login is
        // resumed by hand, as the system would when the screen above closes.
        assertTrue(forget.isFinishing());
        AppLauncher.resume(login);

        ((InputFormItem) login.binding.usernameInput).setInputText("0912345678");
        ((InputFormItem) login.binding.passwordInput).setInputText(temporary);
        ((Button) login.binding.p).performClick();
        // With the temporary password, login is expected to start the set-password screen; open
        // fails with a timeout after 10 s if no such intent appears.
        SettingPasswordAfterForgetActivity reset = AppLauncher.open(SettingPasswordAfterForgetActivity.class, login);
        ((InputFormItem) reset.binding.currentPasswordItem).setInputText(temporary);
        ((InputFormItem) reset.binding.newPasswordItem).setInputText("Winter2026");
        ((InputFormItem) reset.binding.confirmPasswordItem).setInputText("Winter2027");
        ((Button) reset.binding.firstView).performClick();
        // The refusal shows as the confirmation item's error text, the string resource with that
        // id.
        assertEquals(reset.getString(2131821204), ((TextView) ((InputFormItem) reset.binding.confirmPasswordItem).binding.errorText).getText().toString());
        ((InputFormItem) reset.binding.confirmPasswordItem).setInputText("Winter2026");
        ((Button) reset.binding.firstView).performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(reset.getString(2131822453)) ? reset : null, 10000);

        PreferenceHelper.logout2(home);
        // typeLogin from AccountLoginTest is used with the old temporary password, which must now
        // be refused with a message containing "incorrect".
        MemberLoginActivity again = AccountLoginTest.typeLogin(home, "0912345678", temporary);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("incorrect") ? again : null, 10000);
        // Dismissed so that the retry on the same screen starts with no dialog showing.
        ShadowDialog.getLatestDialog().dismiss();
        ((InputFormItem) again.binding.passwordInput).setInputText("Winter2026");
        ((Button) again.binding.p).performClick();
        // Success here is the login screen finishing, with 20 s allowed, as in AppLauncher.logIn.
        AppLauncher.waitFor(() -> again.isFinishing() ? again : null, 20000);
        assertTrue(PreferenceHelper.isLoggedIn(home));
    }

    /** An ID number with an email that isn't the account's is refused (M01013), and the refusal shows. */
    @Test
    public void aMismatchedEmailIsRefused() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        ForgetPasswordActivity forget = openForgetPassword(openLogin(AppLauncher.launchToHome(new ArrayList<>())));
        ((InputFormItem) forget.binding.idItem).setInputText("A123456789");
        ((InputFormItem) forget.binding.emailItem).setInputText("someone@example.com");
        ((Button) forget.binding.button2).performClick();
        // The screen stays open on a refusal; the expected message is the string resource with
        // this id.
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(forget.getString(2131821102)) ? forget : null, 10000);
        assertFalse(forget.isFinishing());
        // The stored password is still the seed's, so the refused request changed nothing.
        assertEquals("Mall2026", server.backend(MemberBackend.class).memberByMobile("0912345678").get("password").getAsString());
    }

    /** Empty fields are refused with the field's own message, before anything is sent. */
    @Test
    public void emptyFieldsAreRefused() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        ForgetPasswordActivity forget = openForgetPassword(openLogin(AppLauncher.launchToHome(new ArrayList<>())));
        ((Button) forget.binding.button2).performClick();
        // Both fields show the same message, the string resource with this id.
        assertEquals(forget.getString(2131821183), ((TextView) ((InputFormItem) forget.binding.idItem).binding.errorText).getText().toString());
        assertEquals(forget.getString(2131821183), ((TextView) ((InputFormItem) forget.binding.emailItem).binding.errorText).getText().toString());
        assertFalse(forget.isFinishing());
        // Zero recorded requests to this path shows that the check happens in the app, before any
        // network call.
        assertEquals(0, server.requestCount("member/Member/M01013"));
    }

    /** Home's login shortcut. */
    private static MemberLoginActivity openLogin(HomeActivity home) {
        home.binding.ivSetting.performClick();
        // Returns the login screen once its intent has been started, with home paused beneath it.
        return AppLauncher.open(MemberLoginActivity.class, home);
    }

    /** The login screen's "forgot password" link. */
    private static ForgetPasswordActivity openForgetPassword(MemberLoginActivity login) {
        ((TextView) login.binding.o).performClick();
        // Returns the forgot-password screen with the login screen paused beneath it.
        return AppLauncher.open(ForgetPasswordActivity.class, login);
    }
}
