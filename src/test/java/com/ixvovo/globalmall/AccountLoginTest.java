/*
 * Runs member login under Robolectric against the stub mall server and checks each outcome. A
 * successful login shows the member on home and binds the push token to the member id at the
 * server. A wrong password and a locked account end in a dialog and no session. An account that
 * checks devices, and one that must change its password, are each sent to another screen before
 * any session starts. typeLogin and dialogText are also used by AccountDeviceTest.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.DeviceAuthActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.SettingPasswordAfterForgetActivity;
import com.ixvovo.globalmall.model.member.MemberLoginResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;

@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    /** A member logs in from home; home then shows the member, and the push token is the member's. */
    @Test
    public void logInFromHomeShowsTheMember() throws Exception {
        // The server is kept so its push binding can be read after the login.
        MallStubServer server = AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        AppLauncher.logIn(home, "0912345678", "Mall2026");
        AppLauncher.waitFor(() -> home.binding.memberName.getText().toString().contains("Lin Mei-Ling") ? home : null, 10000);
        assertEquals("M000123", PreferenceHelper.getMemberId(home));
        String pushToken = PreferenceHelper.getPushToken(home);
        // The server's binding for this device's push token must name the member who just logged
        // in.
        assertEquals("M000123", server.pushBinding(pushToken).get("member_id").getAsString());
    }

    /**
     * A wrong password shows the server's message and a locked account the app's own; neither
     * logs in.
     */
    @Test
    public void wrongPasswordAndLockedAccountAreRefused() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        MemberLoginActivity login = typeLogin(home, "0912345678", "wrong-password");
        // The wrong-password text comes from the server's reply, while the locked-account check
        // below uses one of the app's own strings.
        AppLauncher.waitFor(() -> dialogText().contains("The mobile number or password is incorrect.") ? login : null, 10000);
        // Dismissing this dialog means dialogText can only match the next dialog once that dialog
        // shows.
        ShadowDialog.getLatestDialog().dismiss();
        ((InputFormItem) login.binding.usernameInput).setInputText("0955666777");
        ((InputFormItem) login.binding.passwordInput).setInputText("Mall2026");
        ((Button) login.binding.p).performClick();
        AppLauncher.waitFor(() -> dialogText().contains(login.getString(2131821676)) ? login : null, 10000);
        assertFalse(PreferenceHelper.isLoggedIn(login));
    }

    /**
     * An account that checks devices goes to device verification with its id number, and one whose
     * password must change goes to setting a new password, before any session starts.
     */
    @Test
    public void newDeviceAndPasswordChangeComeBeforeTheSession() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        MemberLoginActivity login = typeLogin(home, "0933444555", "Mall2026");
        // The verification screen is expected to be started with the member's id number as its
        // extra.
        Intent verify = AppLauncher.waitFor(() -> AppLauncher.nextStarted(DeviceAuthActivity.class), 10000);
        assertEquals("C123987654", verify.getStringExtra("id_nbr"));
        ((InputFormItem) login.binding.usernameInput).setInputText("0944555666");
        ((InputFormItem) login.binding.passwordInput).setInputText("Temp1234");
        ((Button) login.binding.p).performClick();
        Intent change = AppLauncher.waitFor(() -> AppLauncher.nextStarted(SettingPasswordAfterForgetActivity.class), 10000);
        // The forced password change gets the whole login reply; its getChage_password flag is "1"
        // for this account.
        assertEquals("1", ((MemberLoginResponse) change.getSerializableExtra("login_response")).getChage_password());
        assertFalse(PreferenceHelper.isLoggedIn(login));
    }

    /**
     * Opens the login screen from home's setting icon, fills in both inputs and taps login. It
     * returns without waiting for the reply, so each caller waits for whatever should follow.
     */
    static MemberLoginActivity typeLogin(HomeActivity home, String mobile, String password) {
        home.binding.ivSetting.performClick();
        MemberLoginActivity login = AppLauncher.open(MemberLoginActivity.class, home);
        ((InputFormItem) login.binding.usernameInput).setInputText(mobile);
        ((InputFormItem) login.binding.passwordInput).setInputText(password);
        ((Button) login.binding.p).performClick();
        return login;
    }

    /** The text of the dialog on top, or "" when none shows. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog's visible texts are joined by newlines. The result is "" when no dialog exists
        // or the latest one is hidden, so waits that use contains just keep polling.
        return dialog != null && dialog.isShowing() ? String.join("\n", AppLauncher.visibleText(dialog)) : "";
    }
}
