/*
 * Tests saving the member's mobile barcode carrier, both from the mobile_barcode app link and from
 * the member centre's carrier row. Each test logs in the first seeded member and submits a
 * barcode. It then checks the phone_barcode stored in MemberBackend's profile for M000123 and, for
 * the link screen, what reopening shows. openFromLink returns only once the screen's barcodeRow is
 * set, so typing into it is safe after the call.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import app.shared.CalendarItemStyle;

import com.google.gson.JsonObject;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.formitem.InputFormItem;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.member.MemberPhoneBarcodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubserver.MemberBackend;

@RunWith(RobolectricTestRunner.class)
public class MemberPhoneBarcodeTest {
    static JsonObject profile() {
        // Reads what the stub server stored for the seeded member, so assertions see the saved
        // value rather than what a screen holds.
        return AppLauncher.server.backend(MemberBackend.class).member("M000123").getAsJsonObject("profile");
    }

    static HomeActivity loggedIn() throws Exception {
        AppLauncher.startServer();
        HomeActivity home = AppLauncher.launchToHome(new ArrayList<>());
        return AppLauncher.logIn(home, "0912345678", "Mall2026");
    }

    /** The app's mobile_barcode link, as home's content opens it, for a logged-in member. */
    static MemberPhoneBarcodeActivity openFromLink(HomeActivity home) {
        // Runs the action that resolveUriAction builds for the link from home, the way home's
        // content opens it.
        CalendarItemStyle.resolveUriAction(home, "twglobalmall://mobile_barcode", false).execute();
        MemberPhoneBarcodeActivity screen = AppLauncher.open(MemberPhoneBarcodeActivity.class, home);
        AppLauncher.waitFor(() -> screen.barcodeRow != null ? screen : null, 10000);
        return screen;
    }

    /** A registered carrier barcode is checked with the e-invoice platform, saved and shown again. */
    @Test
    public void aRegisteredBarcodeIsBoundAndShown() throws Exception {
        HomeActivity home = loggedIn();
        MemberPhoneBarcodeActivity screen = openFromLink(home);
        assertTrue(AppLauncher.visibleText(screen).toString(), AppLauncher.visibleText(screen).contains("Mobile barcode"));
        ((EditText) screen.barcodeRow.inputText).setText("/abc1234");
        screen.submitRow.layout.performClick();
        AppLauncher.waitFor(() -> screen.isFinishing() ? screen : null, 10000);
        assertEquals("/ABC1234", profile().get("phone_barcode").getAsString());
        // Exactly one request to the carrier check path is counted for this one submit.
        assertEquals(1, AppLauncher.server.requestCount("einvoice-tool/carrier/barcode"));

        // resume brings home back before the link runs again. The new screen must show the saved
        // barcode prefilled in its input.
        MemberPhoneBarcodeActivity again = openFromLink(AppLauncher.resume(home));
        assertEquals("/ABC1234", ((EditText) again.barcodeRow.inputText).getText().toString());
    }

    /** A barcode that the platform does not know shows its message and is not saved. */
    @Test
    public void anUnknownBarcodeShowsThePlatformsMessage() throws Exception {
        MemberPhoneBarcodeActivity screen = openFromLink(loggedIn());
        ((EditText) screen.barcodeRow.inputText).setText("/ZZZ9999");
        screen.submitRow.layout.performClick();
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("This mobile barcode is not registered on the e-invoice platform.") ? screen : null, 10000);
        assertFalse(screen.isFinishing());
        // The seeded phone_barcode is empty, and a refused barcode must leave it empty.
        assertEquals("", profile().get("phone_barcode").getAsString());
        ShadowDialog.getLatestDialog().dismiss();
    }

    /**
     * The member centre's carrier row asks for the barcode, prefilled with the member's, and saves
     * a registered one (M01009 with modify_flag T).
     */
    @Test
    public void theCentresCarrierRowSavesTheBarcode() throws Exception {
        MemberHomeActivity centre = MemberCentreTest.openCentre();
        MemberCentreTest.tap(centre, "Mobile barcode carrier");
        AppLauncher.waitFor(() -> AccountLoginTest.dialogText().contains("Mobile barcode") ? centre : null, 10000);
        // In the carrier dialog the first shown input row is the barcode field, prefilled with the
        // member's current one.
        InputFormItem row = MemberProfileTest.dialogRows().get(0);
        row.setInputText("/CW+2026");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // Both the stored value and the toast are polled, since each appears only after the save
        // request answers.
        AppLauncher.waitFor(() -> "/CW+2026".equals(profile().get("phone_barcode").getAsString()) ? centre : null, 10000);
        AppLauncher.waitFor(() -> centre.getString(2131821175).equals(ShadowToast.getTextOfLatestToast()) ? centre : null, 10000);
    }
}
