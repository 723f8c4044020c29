/*
 * Binds the debug toolkit's notification list to the platform's two-line list item layout. Null
 * text fields show as empty text, and a null list counts as zero rows.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import model.StringUtils;

import java.util.List;

/**
 * Rows of the debug toolkit's notification list: title and arrival time on the first line, the
 * text on the second.
 */
public final class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.RowHolder> {
    /**
     * Assigning this field does not refresh the list by itself; whoever replaces it must also
     * notify the adapter.
     */
    public List items;

    @Override
    public final int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public final RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RowHolder(view);
    }

    @Override
    public final void onBindViewHolder(RowHolder holder, int position) {
        // Every element must be a StringUtils, or this cast throws.
        StringUtils item = (StringUtils) items.get(position);
        String title = item.title == null ? "" : item.title;
        // A null title with a receivedAt of "X" shows "  X". A null receivedAt leaves just the
        // title, with no trailing spaces.
        holder.title.setText(item.receivedAt == null ? title : title + "  " + item.receivedAt);
        holder.subtitle.setText(item.message == null ? "" : item.message);
    }

    /**
     * Holds the two text lines of one row.
     */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView subtitle;

        public RowHolder(View view) {
            super(view);
            this.title = view.findViewById(android.R.id.text1);
            this.subtitle = view.findViewById(android.R.id.text2);
        }
    }
}
