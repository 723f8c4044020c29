package formrows;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A simple row of a form. Kind 0 is a line of text (a section title or a notice); kind 1 is a
 * spacer whose line can be coloured into a divider.
 */
public class ActionListener extends RecyclerView.ViewHolder {

    public final int kind;
    public final Context context;
    /** The row's own view, the same as itemView. */
    public final LinearLayout root;
    public final LinearLayout rootView;
    /** The text of kind 0, the line of kind 1. */
    public final View contentView;
    /** The line of a spacer row; null for a text row. */
    public final View line;
    public final View dividerView;
    /** The text of a text row; null for a spacer row. */
    public final TextView titleView;
    public final TextView textView;
    public final TextView text;
    public final TextView label;

    public ActionListener (Context context, int kind) {
        super(new LinearLayout(context));
        this.kind = kind;
        this.context = context;
        LinearLayout rootLayout = (LinearLayout) this.itemView;
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.root = rootLayout;
        this.rootView = rootLayout;
        if (kind == 1) {
            View lineView = new View(context);
            lineView.setBackgroundColor(Color.TRANSPARENT);
            rootLayout.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            this.line = lineView;
            this.dividerView = lineView;
            this.contentView = lineView;
            this.titleView = null;
        } else {
            TextView textLine = new TextView(context);
            rootLayout.addView(textLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.line = null;
            this.dividerView = null;
            this.contentView = textLine;
            this.titleView = textLine;
        }
        this.textView = this.titleView;
        this.text = this.titleView;
        this.label = this.titleView;
    }

    /** Height of a spacer row (or of its divider line), in pixels. */
    public void setHeight (int px) {
        ViewGroup.LayoutParams params = this.contentView.getLayoutParams();
        params.height = px;
        this.contentView.setLayoutParams(params);
    }

    /** Same as {@link #setHeight}: the space that this row takes. */
    public void setSpacing (int px) {
        setHeight(px);
    }

    /** Thickness of the divider line, in pixels. */
    public void setLineHeight (int px) {
        setHeight(px);
    }

    /** Space left and right of the line or text, in pixels. */
    public void setHorizontalMargin (int px) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.contentView.getLayoutParams();
        params.leftMargin = px;
        params.rightMargin = px;
        this.contentView.setLayoutParams(params);
    }

    /** Same as {@link #setHorizontalMargin}. */
    public void setMargin (int px) {
        setHorizontalMargin(px);
    }

    /** {@link #setHorizontalMargin} from a dimension resource. */
    public void setMarginRes (int dimenRes) {
        setHorizontalMargin(this.context.getResources().getDimensionPixelSize(dimenRes));
    }

    /** Text size of a text row from a dimension resource. */
    public void setTextSizeRes (int dimenRes) {
        if (this.titleView != null) {
            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(dimenRes));
        }
    }

    /** Smallest height of the row from a dimension resource. */
    public void setPreferredHeight (int dimenRes) {
        this.root.setMinimumHeight(this.context.getResources().getDimensionPixelSize(dimenRes));
    }

    /** Space under the row's content from a dimension resource. */
    public void setBottomMargin (int dimenRes) {
        this.root.setPadding(this.root.getPaddingLeft(), this.root.getPaddingTop(), this.root.getPaddingRight(),
                this.context.getResources().getDimensionPixelSize(dimenRes));
    }
}
