/*
 * Fills a row's time-slot strip once layout has given the strip a width, then stops listening.
 */
package app.click;

import android.view.ViewTreeObserver;

import com.ixvovo.globalmall.model.reservation.ReserveStoreListData;

public final class SlotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ReserveStoreAdapter adapter;
    public final ReserveStoreViewHolder holder;
    public final ReserveStoreListData store;

    public SlotLayoutListener(final ReserveStoreAdapter reserveStoreAdapter, final ReserveStoreViewHolder reserveStoreViewHolder, final ReserveStoreListData reserveStoreListData) {
        this.adapter = reserveStoreAdapter;
        this.holder = reserveStoreViewHolder;
        this.store = reserveStoreListData;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first keeps later layout passes from rebuilding the slots again.
        holder.slotContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int width = holder.slotContainer.getWidth();
        // The measured width is stored on the adapter, so rows bound afterwards skip this listener
        // and build their slots at once.
        adapter.containerWidth = width;
        adapter.addTimeSlots(store, holder.slotContainer);
    }
}
