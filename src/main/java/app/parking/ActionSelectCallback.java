package app.parking;

/**
 * Told when the user taps a selector row of a form, so the owner can offer the choices for it.
 */
public interface ActionSelectCallback {
    void onSelected(ParkingFeeState row);
}
