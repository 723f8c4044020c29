/*
 * Holds the views of one reservation store row. ReserveStoreAdapter's onCreateViewHolder sets
 * these fields right after inflation and onBindViewHolder reads them, so they are null only before
 * the holder is set up.
 */
package app.click;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ReserveStoreViewHolder extends RecyclerView.ViewHolder {
    public TextView statusText;
    public TextView brandName;
    public LinearLayout slotContainer;
    public ImageView statusIcon;
    public ShapeableImageView logo;

    public ReserveStoreViewHolder(View view) {
        super(view);
    }
}
