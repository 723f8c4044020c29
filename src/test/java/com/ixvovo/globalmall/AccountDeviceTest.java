/*
 * Runs the app under Robolectric against the stub mall server to check device verification at
 * login. Logging in as a member whose account checks devices opens the verification screen, and
 * the test reads the code the member backend last issued. A wrong code is refused and the right
 * one finishes the screen; its result is then handed back to the login screen by hand so the login
 * can go on to home. After a logout, the same login from this device is expected to open no
 * verification screen. It reuses typeLogin and dialogText from AccountLoginTest.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.DeviceAuthActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.MallStubServer;
import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class AccountDeviceTest {
    /**
     * A member on a new device gets a code; a wrong code is refused, the right one verifies the
     * device and the login goes on to home; the next login from this device needs no code.
     */
    @Test
    public void newDeviceIsVerifiedWithTheCodeSent() throws Exception {
        MallStubServer server = AppLauncher.startServer();
        MemberBackend members = server.backend(MemberBackend.class);
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        MemberLoginActivity login = AccountLoginTest.typeLogin(home, "0933444555", "Mall2026");
        DeviceAuthActivity device = AppLauncher.open(DeviceAuthActivity.class, login);
        // The issued code is looked up in the backend by "D" and the member's id number; waitFor
        // polls until the lambda returns something other than null.
        String code = AppLauncher.waitFor(() -> members.lastCode("D", "C123987654"), 10000);

        // The wrong code is chosen so that it can never equal the code sent. For example, a sent
        // "000000" gives "111111", and any other code gives "000000".
        device.binding.verifyCodeInput.setInputText("000000".equals(code) ? "111111" : "000000");
        device.binding.secondButton.performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("incorrect") ? device : null, 10000);
        ShadowDialog.getLatestDialog().dismiss();
        assertFalse(device.isFinishing());

        device.binding.verifyCodeInput.setInputText(code);
        device.binding.secondButton.performClick();
        AppLauncher.waitFor(() -> device.isFinishing() ? device : null, 10000);
        // Robolectric does not pass results back by itself, so the result code of the verification
        // screen is delivered to the login screen as the reply to the intent it started.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, shadowOf(device).getResultCode(), null);
        AppLauncher.waitFor(() -> login.isFinishing() ? login : null, 20000);
        AppLauncher.resume(home);
        AppLauncher.waitFor(() -> home.binding.memberName.getText().toString().contains("Wang Hao") ? home : null, 10000);

        // The session ends, but the device check from the first login has already passed.
        PreferenceHelper.logout2(home);
        AccountLoginTest.typeLogin(home, "0933444555", "Mall2026");
        assertTrue(AppLauncher.waitFor(() -> PreferenceHelper.isLoggedIn(home) ? true : null, 10000));
        // nextStarted gives null here, meaning no verification screen was started.
        assertEquals(null, AppLauncher.nextStarted(DeviceAuthActivity.class));
    }
}
