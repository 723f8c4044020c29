package rows;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a form that shows one line of text, such as a payment and its amount.
 */
public class TextRow extends RecyclerView.ViewHolder {

    public final int kind;
    public final Context context;
    /** The row's own view, the same as itemView. */
    public final LinearLayout rootView;
    public final TextView text;

    public TextRow (Context context, int kind) {
        super(new LinearLayout(context));
        this.kind = kind;
        this.context = context;
        LinearLayout rootLayout = (LinearLayout) this.itemView;
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.rootView = rootLayout;
        TextView line = new TextView(context);
        rootLayout.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.text = line;
    }
}
