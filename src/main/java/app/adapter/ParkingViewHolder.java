/*
 * Holds one RecyclerView row's view and an InAppDialog binding that starts null until it is
 * assigned.
 */
package app.adapter;

import app.analytics.InAppDialog;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class ParkingViewHolder extends RecyclerView.ViewHolder {

    public InAppDialog binding;

    public ParkingViewHolder(View view) {
        super(view);
    }
}
