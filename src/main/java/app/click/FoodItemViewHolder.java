/*
 * Holds the image, name, floor name and phone icon views of one food row. These stay null until
 * other code assigns them.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.HeaderHolder;

import com.google.android.material.imageview.ShapeableImageView;

public final class FoodItemViewHolder extends HeaderHolder {
    public ShapeableImageView image;
    public TextView name;
    public TextView floorName;
    public ImageView phoneIcon;

    public FoodItemViewHolder(View view) {
        super(view);
    }
}
