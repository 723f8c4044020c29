/*
 * Click handler bound to a waiting-history fragment. Action 0 opens the restaurant screen with no
 * store and the waiting filter; any other action dismisses the fragment's bottom-sheet dialog.
 */
package app.ui.reservation;

import android.view.View;

import com.ixvovo.globalmall.food.GMRestaurantActivity;

public final class ReserveClickListener implements View.OnClickListener {

    public final int action;
    public final WaitingHistoryFragment owner;

    public ReserveClickListener(WaitingHistoryFragment owner, int keepMillis) {
        this.action = keepMillis;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                GMRestaurantActivity.startWithStoreAndFilter(this.owner.hostActivity,
                        null, "FILTER_WAITING");
                break;

            default:
                this.owner.binding.dismiss();
                break;
        }

    }
}
