/*
 * A click handler for the reservation history fragment. In mode 0, it opens the restaurant screen
 * with no store and the reservation filter. In any other mode, it dismisses the fragment's
 * binding.
 */
package app.ui.reservation;

import android.view.View;

import com.ixvovo.globalmall.food.GMRestaurantActivity;

public final class ReservationFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final ReserveHistoryFragment fragment;

    public ReservationFilterClickListener(ReserveHistoryFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                GMRestaurantActivity.startWithStoreAndFilter(fragment.hostActivity, null, "FILTER_RESERVATION");
                return;
            // Every mode other than 0 ends up here.
            default:
                fragment.binding.dismiss();
                return;
        }
    }
}
