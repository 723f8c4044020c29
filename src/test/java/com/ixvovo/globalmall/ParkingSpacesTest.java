package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ixvovo.globalmall.park.ParkingInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parking screen shows each car park's free spaces. */
@RunWith(RobolectricTestRunner.class)
public class ParkingSpacesTest {
    /** The parking link opens the chosen mall's car park with its free spaces from the server. */
    @Test
    public void parkingLinkShowsTheMallsFreeSpaces() throws Exception {
        ParkingInfoActivity parking = ParkingScreens.openParking(ParkingScreens.homeAt("TWA1"));
        TextView cars = (TextView) parking.binding.carCount;
        AppLauncher.waitFor(() -> cars.getText().length() > 0 ? cars : null, 10000);
        // 420 car spaces less the four cars parked; 180 motorcycle spaces less one.
        assertEquals("416", cars.getText().toString());
        assertEquals("179", ((TextView) parking.binding.motorCount).getText().toString());
    }
}
