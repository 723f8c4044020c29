/*
 * Walks a new member through registration against the stub server: the form, the code check, and
 * the invite step that follows. Each screen is opened from the previous one with AppLauncher.open.
 * The verification code is taken from what MemberBackend recorded for the mobile number. Each
 * outcome is read from the backend's stored member or from dialog text.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.register.RegisterActivity;
import com.ixvovo.globalmall.member.register.RegisterInviteActivity;
import com.ixvovo.globalmall.member.register.RegisterVerifyActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class AccountRegisterTest {
    /**
     * A new member fills the form, gets a code on the mobile number, and once the code is checked
     * is logged in as that member; the invite event being open, the invite screen takes a friend's
     * code (an unknown one and a second one refused).
     */
    @Test
    public void registeringWithTheCodeLogsTheNewMemberIn() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        home.binding.ivSetting.performClick();
        MemberLoginActivity login = AppLauncher.open(MemberLoginActivity.class, home);
        ((TextView) login.binding.q).performClick();
        RegisterActivity register = AppLauncher.open(RegisterActivity.class, login);
        // selectOptions(1, 0) picks the ID type whose form shows the ID number field and hides the
        // passport field, as the two asserts below check.
        register.viewBinding.idTypeSelector.selectOptions(1, 0);
        assertEquals(View.VISIBLE, register.viewBinding.idNumberItem.getVisibility());
        assertEquals(View.GONE, register.viewBinding.passportItem.getVisibility());
        register.viewBinding.idNumberItem.setInputText("F126543210");
        register.viewBinding.nameItem.setInputText("Tsai Ming");
        register.viewBinding.mobileItem.setInputText("0966777888");
        register.viewBinding.passwordItem.setInputText("Spring2026");
        register.viewBinding.confirmPasswordItem.setInputText("Spring2026");
        register.viewBinding.birthdayItem.setInputText("19920304");
        register.viewBinding.emailItem.setInputText("tsai@example.com");
        ((CheckBox) register.viewBinding.checkItem.binding.checkBox).setChecked(true);
        register.viewBinding.confirmButton.performClick();

        RegisterVerifyActivity verify = AppLauncher.open(RegisterVerifyActivity.class, register);
        // lastCode gives null until the server has issued an "R" code for this number, so waitFor
        // keeps polling until the register request has been handled.
        String code = AppLauncher.waitFor(() -> server.backend(MemberBackend.class).lastCode("R", "0966777888"), 10000);
        ((InputFormItem) verify.viewBinding.queue).setInputText(code);
        ((Button) verify.viewBinding.source).performClick();
        // The stored login is awaited first, then the dialog with the string resource of this id;
        // confirming it lets the verify screen start the invite screen that open awaits below.
        AppLauncher.waitFor(() -> PreferenceHelper.isLoggedIn(verify) ? verify : null, 10000);
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains(verify.getString(2131822245)) ? verify : null, 10000);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The profile that the backend stored carries the name typed on the form.
        assertEquals("Tsai Ming", server.backend(MemberBackend.class).memberByMobile("0966777888").getAsJsonObject("profile").get("name").getAsString());

        RegisterInviteActivity invite = AppLauncher.open(RegisterInviteActivity.class, verify);
        // This line shows only while the invite event is open, as it is in the stub's seed.
        assertTrue(AppLauncher.visibleText(invite).contains("A NT$100 voucher when you join with a friend's invite code"));
        // An unknown code is refused with the server's message; the friend's code is taken once.
        invite.viewBinding.inviteCodeItem.setInputText("nope123");
        invite.viewBinding.confirmButton.performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("This invite code is not valid.") ? invite : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        invite.viewBinding.inviteCodeItem.setInputText("lml2026");
        invite.viewBinding.confirmButton.performClick();
        // The accepted code makes the invite screen start the login screen with
        // finsish_to_last_page set to true; started is MemberCentreTest's helper.
        assertTrue(MemberCentreTest.started(MemberLoginActivity.class).getBooleanExtra("finsish_to_last_page", false));
        // A second submit on the same screen is refused, because a code has already been taken.
        invite.viewBinding.confirmButton.performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("You have already entered an invite code.") ? invite : null, 10000);
    }
}
