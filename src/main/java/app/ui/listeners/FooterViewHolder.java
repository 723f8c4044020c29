package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvovo.globalmall.R;

/**
 * Holder of the footer row of a BaseRecyclerAdapter list, with its message line.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {
    public TextView messageText;

    public FooterViewHolder(View itemView) {
        super(itemView);
        this.messageText = (TextView) itemView.findViewById(R.id.tv_error_message);
    }
}
