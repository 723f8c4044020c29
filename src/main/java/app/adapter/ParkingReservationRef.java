/*
 * Keeps a fixed reference to one ParkingReservationActivity, given once in the constructor.
 */
package app.adapter;

import com.ixvovo.globalmall.park.ParkingReservationActivity;

/** Holds a reference to a ParkingReservationActivity. */
public final class ParkingReservationRef {

    public final ParkingReservationActivity activity;

    public ParkingReservationRef(ParkingReservationActivity parkingReservationActivity) {
        this.activity = parkingReservationActivity;
    }
}
