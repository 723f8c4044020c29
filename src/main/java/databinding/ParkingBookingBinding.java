package databinding;

import android.widget.LinearLayout;
import com.ixvovo.wmaformview.FormView;

/**
 * The views of a screen that shows one list: its root and the list.
 */
public final class ParkingBookingBinding {

    public final LinearLayout root;
    public final FormView recyclerView;

    public ParkingBookingBinding (LinearLayout root, FormView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
