/*
 * Renders the stored tag notifications as rows, one per entity, each showing its message and its
 * creation time. The adapter keeps the list reference it is given rather than a copy, and setItems
 * swaps that list and redraws every row.
 */
package I5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.NotifyEntity;

import com.ixvovo.globalmall.R;

import io.reactivex.disposables.CompositeDisposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The list of stored tag notifications: each row shows the message and when it was raised.
 */
public final class NotifyHistoryAdapter extends RecyclerView.Adapter<NotifyHistoryAdapter.Holder> {
    public List<NotifyEntity> items;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * One formatter is reused for every row; the pattern gives year/month/day and then hours and
     * minutes on a 24-hour clock, in the device's default locale.
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());

    public NotifyHistoryAdapter(List<NotifyEntity> items) {
        this.items = items;
    }

    public final void setItems(List<NotifyEntity> items) {
        this.items = items;
        // The whole list may have changed, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_history, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        NotifyEntity entity = items.get(position);
        holder.message.setText(entity.message);
        // createAt is read as milliseconds since the epoch, which is what new Date(long) expects.
        holder.time.setText(format.format(new Date(entity.createAt)));
    }

    @Override
    public int getItemCount() {
        // items must not be null here, either from the constructor or from setItems.
        return items.size();
    }

    /** One notification row. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView message;
        public final TextView time;

        public Holder(View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.tvNotifyMessage);
            time = itemView.findViewById(R.id.tvNotifyTime);
        }
    }
}
