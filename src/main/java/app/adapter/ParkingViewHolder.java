package app.adapter;

import app.analytics.InAppDialog;
import app.callback.BaseViewHolder;

import android.view.View;

/**
 * Holder whose binding is null until a caller assigns it.
 */
public final class ParkingViewHolder extends BaseViewHolder {

    public InAppDialog binding;

    public ParkingViewHolder(View view) {
        super(view);
    }
}
