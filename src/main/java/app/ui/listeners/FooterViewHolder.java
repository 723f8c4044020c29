package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import com.ixvovo.globalmall.R;

/**
 * Holder of the footer row of a BaseRecyclerAdapter list, with its message line and loading
 * indicator; a row like the list's others, whose divider a list that hides them hides too.
 */
public class FooterViewHolder extends ItemViewHolder {
    public TextView messageText;
    /** The loading indicator shown while more rows load. */
    public View loadingView;

    public FooterViewHolder(View itemView) {
        super(itemView);
        this.messageText = (TextView) itemView.findViewById(R.id.tv_error_message);
        this.loadingView = itemView.findViewById(R.id.pb_loading);
    }
}
