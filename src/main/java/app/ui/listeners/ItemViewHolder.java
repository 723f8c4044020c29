package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.R;

/**
 * Holder of a list row that ends in a divider line, which some lists hide.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {
    public View divider;

    public ItemViewHolder(View itemView) {
        super(itemView);
        this.divider = itemView.findViewById(R.id.divider);
    }
}
