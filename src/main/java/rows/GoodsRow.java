package rows;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a goods table in a form: the goods code, the quantity and the price side by side.
 * The code takes half of the width; the quantity and the price a quarter each, right-aligned.
 */
public class GoodsRow extends RecyclerView.ViewHolder {

    public final int kind;
    public final Context context;
    /** The row's own view, the same as itemView. */
    public final LinearLayout rootView;
    public final TextView codeText;
    public final TextView quantityText;
    public final TextView priceText;

    public GoodsRow (Context context, int kind) {
        super(new LinearLayout(context));
        this.kind = kind;
        this.context = context;
        LinearLayout rootLayout = (LinearLayout) this.itemView;
        rootLayout.setOrientation(LinearLayout.HORIZONTAL);
        rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.rootView = rootLayout;
        this.codeText = addColumn(rootLayout, 2f, Gravity.START);
        this.quantityText = addColumn(rootLayout, 1f, Gravity.END);
        this.priceText = addColumn(rootLayout, 1f, Gravity.END);
    }

    private TextView addColumn (LinearLayout parent, float weight, int gravity) {
        TextView column = new TextView(parent.getContext());
        column.setGravity(gravity);
        parent.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return column;
    }
}
