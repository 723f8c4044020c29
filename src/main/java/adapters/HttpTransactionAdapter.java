package adapters;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.torsaria.data.HttpTransaction;
import app.torsaria.http.HttpTransactionObserver;

import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionDetailActivity;
import com.ixvovo.wmadebugtoolkit.view.WMAHttpTransactionListActivity;

import java.util.List;

/**
 * Rows of the HTTP log list: method and path on the first line, status, host and duration on the
 * second. Tapping a row opens its details.
 */
public final class HttpTransactionAdapter extends RecyclerView.Adapter<HttpTransactionAdapter.RowHolder> {
    public List items;
    /**
     * Gives the list screen that a tapped row opens its details from.
     */
    public HttpTransactionObserver listener;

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
        final HttpTransaction entry = (HttpTransaction) items.get(position);
        holder.title.setText(entry.method + " " + entry.path);
        // An exchange without an error has an empty one, as the log stores it.
        String status = !TextUtils.isEmpty(entry.error) ? entry.error : String.valueOf(entry.responseCode);
        holder.subtitle.setText(status + "  " + entry.host + "  " + entry.duration + " ms");
        holder.itemView.setOnClickListener(view -> open(entry));
    }

    /**
     * Marks the row as selected and opens the detail screen with its id.
     */
    public final void open(HttpTransaction entry) {
        if (listener == null) {
            return;
        }
        WMAHttpTransactionListActivity activity = listener.activity;
        if (activity.viewModel == null) {
            return;
        }
        activity.viewModel.select(entry.id);
        Intent intent = new Intent(activity, WMAHttpTransactionDetailActivity.class);
        intent.putExtra("selected_entity_id", entry.id);
        activity.startActivity(intent);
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
