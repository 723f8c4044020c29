/*
 * Handles clicks on the waiting-queue screen by mode. Mode 0 opens a store picker that starts at
 * the current store code. Mode 1 scrolls the queue list back to its top. Any other mode closes the
 * fragment's bottom sheet if it is showing.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.StorePickerDialog;

public final class ReserveClickListener implements View.OnClickListener {
    public final int mode;
    public final ReserveFragment fragment;

    public ReserveClickListener(ReserveFragment reserveFragment, int mode) {
        this.mode = mode;
        this.fragment = reserveFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReserveFragment reserveFragment = this.fragment;
                // The picker reports its choice to StoreSelectListener, which stores the new code,
                // renames the header and reloads the queue.
                new StorePickerDialog(reserveFragment.hostActivity, reserveFragment.getStoreCode(), new StoreSelectListener(reserveFragment)).show();
                return;
            case 1:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) ((RecyclerView) this.fragment.binding.queue).getLayoutManager();
                // The layout manager is null when none has been set on the list, and then the
                // click does nothing.
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(0, 0);
                    return;
                }
                return;
            default:
                ReserveFragment owner = this.fragment;
                Dialog dialog = owner.dialog;
                // dialog stays null until something assigns it, so the null check prevents a
                // NullPointerException on a click before any sheet exists.
                if (dialog != null && dialog.isShowing()) {
                    owner.dialog.dismiss();
                    return;
                }
                return;
        }
    }
}
