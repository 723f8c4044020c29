package app.voucher;

import android.view.View;

import app.callback.BaseViewHolder;

import com.google.android.gms.internal.measurement.I1_2;

/**
 * View holder whose I1_2 adapter field stays null until assigned.
 */
public final class MeasurementItemHolder extends BaseViewHolder {
    public I1_2 adapter;

    public MeasurementItemHolder(View view) {
        super(view);
    }
}
