package com.ixvovo.globalmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import com.ixvovo.globalmall.park.FullGuideImageActivity;
import com.ixvovo.globalmall.park.ParkingInfoActivity;
import com.ortiz.touchview.TouchImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The parking screen's free spaces, and the car park guide. */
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

    /** The car park guide opens with the mall code its caller puts in and shows that mall's map. */
    @Test
    public void guideShowsTheMallsMap() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullGuideImageActivity.class).putExtra("shop_code", "TWA6");
        FullGuideImageActivity guide = Robolectric.buildActivity(FullGuideImageActivity.class, intent).setup().get();
        assertNotNull(((TouchImageView) guide.binding.imageView).getDrawable());
    }
}
