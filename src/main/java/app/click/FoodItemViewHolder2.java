/*
 * Holds the views of one food row for adapter mode 1: createDataHolder fills each field from the
 * inflated row, and onBindViewHolder then sets them.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.HeaderHolder;
import com.google.android.material.imageview.ShapeableImageView;

public final class FoodItemViewHolder2 extends HeaderHolder {
    public ShapeableImageView image;
    public TextView name;
    public TextView floorName;
    public ImageView phoneIcon;
    public ImageView bookingIcon;

    public FoodItemViewHolder2(View itemView) {
        super(itemView);
    }
}
