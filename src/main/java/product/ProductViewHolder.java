package product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A product cell of the home product list: picture, name, price and the struck-through original
 * price. The adapter looks the views up after creating the holder.
 */
public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public View layout;
    public ImageView imageView;
    public TextView titleView;
    public TextView priceView;
    public TextView originalPriceView;

    public ProductViewHolder(View view) {
        super(view);
    }
}
