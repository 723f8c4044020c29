/*
 * RecyclerView row holder whose I1_2 binding field starts null; the constructor only passes the
 * item view on.
 */
package app.voucher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.I1_2;

public final class MeasurementItemHolder extends RecyclerView.ViewHolder {
    public I1_2 binding;

    public MeasurementItemHolder(View view) {
        super(view);
    }
}
