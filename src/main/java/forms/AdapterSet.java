package forms;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a {@link com.ixvovo.wmaformview.FormView}, in order. Every row is a view holder
 * that owns its view, so a row is its own view type and is never bound to other data.
 */
public class AdapterSet extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<RecyclerView.ViewHolder> rows = new ArrayList<>();

    public AdapterSet () {
        setHasStableIds(true);
    }

    /** Adds {@code row} at the end. */
    public void add (RecyclerView.ViewHolder row) {
        this.rows.add(row);
        notifyItemInserted(this.rows.size() - 1);
    }

    /** Adds a plain view as a row of its own at the end. */
    public void add (View view) {
        add(new ViewRow(view));
    }

    /** Adds a form section that inflated its own layout: its root view becomes the row. */
    public void add (BaseViewHolder section) {
        add(section.rootView);
    }

    /** Adds every row of {@code more} at the end. */
    public void addAll (List<? extends RecyclerView.ViewHolder> more) {
        int start = this.rows.size();
        this.rows.addAll(more);
        notifyItemRangeInserted(start, more.size());
    }

    /** Removes every row. */
    public void clear () {
        int count = this.rows.size();
        this.rows.clear();
        notifyItemRangeRemoved(0, count);
    }

    @Override
    public int getItemCount () {
        return this.rows.size();
    }

    /** Each row has a view type of its own: its identity. */
    @Override
    public int getItemViewType (int position) {
        return System.identityHashCode(this.rows.get(position));
    }

    @Override
    public long getItemId (int position) {
        return getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        for (RecyclerView.ViewHolder row : this.rows) {
            if (System.identityHashCode(row) == viewType) {
                // A row shown before in another list must leave it first.
                if (row.itemView.getParent() instanceof ViewGroup && row.itemView.getParent() != parent) {
                    ((ViewGroup) row.itemView.getParent()).removeView(row.itemView);
                }
                return row;
            }
        }
        throw new IllegalStateException("No row of view type " + viewType);
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        // Rows keep their own content.
    }

    /** A row that only shows a given view. */
    public static final class ViewRow extends RecyclerView.ViewHolder {
        public ViewRow (View view) {
            super(view);
        }
    }
}
