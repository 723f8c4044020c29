package app.parkinginfo;

/**
 * A parking info panel that a close button can dismiss.
 */
public interface ParkingInfoCallback {

    /** Closes the panel. */
    void dismiss();
}
