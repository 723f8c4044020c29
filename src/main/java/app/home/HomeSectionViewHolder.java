/*
 * Holds a relative-layout container, icon and title for a recycler row; the constructor only hands
 * the view to the base holder, leaving the fields null until assigned.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HomeSectionViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout container;
    public ImageView icon;
    public TextView title;

    public HomeSectionViewHolder(View view) {
        super(view);
    }
}
