package app.databinding;

import android.widget.LinearLayout;

import com.ixvovo.wmaformview.FormView;

/**
 * The views of the parking booking screen: its root and the form that lists the booking rows.
 */
public final class ParkingBookingBinding {
    public final LinearLayout root;
    public final FormView recyclerView;

    public ParkingBookingBinding(LinearLayout root, FormView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
