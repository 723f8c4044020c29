/*
 * Both tests open the bind screen at mall TWA1 as the logged-in member, type plate text and save,
 * then read the member's profile straight from the stub backend. Lowercase input is expected
 * stored in uppercase, and a plate with a hyphen is refused with the stored car plate left as it
 * was.
 */
package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvovo.globalmall.park.ParkingBindActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.MemberBackend;

/** A member binds the plates of a car and a motorcycle from the parking screen. */
@RunWith(RobolectricTestRunner.class)
public class ParkingBindCarTest {
    static ParkingBindActivity bindScreen() throws Exception {
        ParkingInfoActivity parking = ParkingScreens.openParking(ParkingScreens.memberAt("TWA1"));
        ParkingScreens.tap(parking, "Bind my car");
        return ParkingScreens.next(ParkingBindActivity.class, parking);
    }

    /**
     * Looked up again on each call, so a check made after saving reads the profile as the save
     * left it.
     */
    static JsonObject profile() throws Exception {
        JsonObject member = AppLauncher.server.backend(MemberBackend.class).memberByMobile("0912345678");
        return member.getAsJsonObject("profile");
    }

    @Test
    public void platesAreSavedOnTheMember() throws Exception {
        ParkingBindActivity bind = bindScreen();
        ((EditText) bind.carNumberInput.view).setText("abc1234");
        ((EditText) bind.motoNumberInput.view).setText("mtr321");
        ParkingScreens.tap(bind, "Save");
        ParkingScreens.dialogWith("Your car is registered.");
        // Typed as abc1234, stored as ABC1234: the saved plate is uppercased.
        assertEquals("ABC1234", profile().get("car_no").getAsString());
        assertEquals("MTR321", profile().get("moto_no").getAsString());
    }

    @Test
    public void aMalformedPlateIsRefused() throws Exception {
        ParkingBindActivity bind = bindScreen();
        // Read before typing, so the check below can show the refused save changed nothing.
        String before = profile().get("car_no").getAsString();
        ((EditText) bind.carNumberInput.view).setText("ABC-1234");
        ParkingScreens.tap(bind, "Save");
        ParkingScreens.dialogWith("Please use letters and digits only.");
        assertEquals(before, profile().get("car_no").getAsString());
    }
}
