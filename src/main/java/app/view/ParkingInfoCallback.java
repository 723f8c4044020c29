package app.view;

/**
 * The action behind a tappable row of a form, run when the row is clicked.
 */
public interface ParkingInfoCallback {
    void onAction();
}
