/*
 * Holds a constraint-layout container, icon and title for a header-holder row; the constructor
 * leaves these fields null, so they must be assigned before use.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.recycler.HeaderHolder;

public final class HomeItemViewHolder extends HeaderHolder {
    public ConstraintLayout container;
    public ImageView icon;
    public TextView title;

    public HomeItemViewHolder(View view) {
        super(view);
    }
}
