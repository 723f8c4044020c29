/*
 * Routes taps in a store row to the fragment's booking flow. Mode 0 is used for the whole row and
 * acts only when the booking status is 1. Mode 1 is used for the more label, and mode 2, set by
 * the String constructor, for a time slot.
 */
package app.click;

import android.view.View;

import com.ixvovo.globalmall.model.reservation.ReserveStoreListData;

public final class StoreClickListener implements View.OnClickListener {
    public final int mode;
    public final ReserveStoreAdapter adapter;
    public final ReserveStoreListData store;

    /**
     * The slot's time text is not kept; a slot tap opens booking the same way the more label does.
     */
    public StoreClickListener(final ReserveStoreAdapter reserveStoreAdapter, final ReserveStoreListData reserveStoreListData, final String str) {
        this.mode = 2;
        this.adapter = reserveStoreAdapter;
        this.store = reserveStoreListData;
    }

    public StoreClickListener(final ReserveStoreAdapter reserveStoreAdapter, ReserveStoreListData reserveStoreListData, int mode) {
        this.mode = mode;
        this.adapter = reserveStoreAdapter;
        this.store = reserveStoreListData;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                if (adapter.clickListener != null && store.getStoreBookingStatus() == 1) {
                    // The fragment is taken from the adapter's click listener and cast, so that
                    // listener must hold a ReserveStoreFragment.
                    ReserveStoreFragment.openBooking((ReserveStoreFragment) adapter.clickListener.o, store);
                    break;
                }
                break;
            case 1:
                if (adapter.clickListener != null) {
                    ReserveStoreFragment.openBooking((ReserveStoreFragment) adapter.clickListener.o, store);
                    break;
                }
                break;
            default:
                if (adapter.clickListener != null) {
                    ReserveStoreFragment.openBooking((ReserveStoreFragment) adapter.clickListener.o, store);
                    return;
                }
        }
    }
}
