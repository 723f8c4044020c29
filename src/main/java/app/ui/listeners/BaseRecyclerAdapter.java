package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.R;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base: it keeps the rows in items and, while showFooter is set, adds one footer row
 * after them. Subclasses create and bind the item rows; the footer row is a FooterViewHolder
 * unless createHeaderViewHolder is overridden.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_FOOTER = 2;

    public Context context;
    public List items = new ArrayList();
    public boolean showFooter;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** Creates the holder of an item row. */
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    /** Binds item to the holder of an item row. */
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, Object item);

    /** View type of every item row. */
    public int getItemViewType() {
        return TYPE_ITEM;
    }

    /** Creates the holder of the footer row. */
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_not_fix_footer, parent, false);
        return new FooterViewHolder(view);
    }

    /** Binds the footer row; nothing by default. */
    public void bindFooter(RecyclerView.ViewHolder holder) {
    }

    /** Called when the footer row is attached to the window; nothing by default. */
    public void onViewAttachedToWindow(FooterViewHolder holder) {
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof FooterViewHolder) {
            onViewAttachedToWindow((FooterViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return items.size() + (showFooter ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? getItemViewType() : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return createHeaderViewHolder(parent);
        }
        return onCreateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < items.size()) {
            onBindViewHolder(holder, items.get(position));
        } else {
            bindFooter(holder);
        }
    }

    /** Replaces the rows with list (none when list is null). */
    public void setItems(List list) {
        ArrayList rows = new ArrayList();
        if (list != null) {
            rows.addAll(list);
        }
        items = rows;
        notifyDataSetChanged();
    }

    /** Appends list to the rows. */
    public void addItems(List list) {
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    /** Appends list to the rows. */
    public void addAll(List list) {
        addItems(list);
    }

    /** Removes every row. */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /** Same as clearItems. */
    public void clear() {
        clearItems();
    }

    /** Redraws every row after the items changed in place. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
