package formrows;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An input row of a form: a label over a text field. Kind 0 is a field of its own; kind 1
 * follows another row, so it has no space above it.
 */
public class InputDialogBuilder extends RecyclerView.ViewHolder {

    public final int kind;
    public final Context context;
    public final LinearLayout root;
    public final TextView label;
    public final TextView titleView;
    public final TextView labelView;
    public final EditText input;
    public final EditText inputView;

    public InputDialogBuilder (Context context, int kind) {
        super(new LinearLayout(context));
        this.kind = kind;
        this.context = context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout rootLayout = (LinearLayout) this.itemView;
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int side = Math.round(16 * density);
        rootLayout.setPadding(side, kind == 1 ? 0 : Math.round(8 * density), side, 0);
        this.root = rootLayout;

        TextView labelText = new TextView(context);
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rootLayout.addView(labelText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.label = labelText;
        this.titleView = labelText;
        this.labelView = labelText;

        EditText field = new EditText(context);
        field.setSingleLine(true);
        LinearLayout.LayoutParams fieldParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fieldParams.topMargin = Math.round(4 * density);
        rootLayout.addView(field, fieldParams);
        this.input = field;
        this.inputView = field;
    }

    /** The field's background from a drawable resource. */
    public void setBackgroundRes (int drawableRes) {
        this.input.setBackgroundResource(drawableRes);
    }

    /** Same as {@link #setBackgroundRes}: the field's frame. */
    public void setIconRes (int drawableRes) {
        setBackgroundRes(drawableRes);
    }

    /** What the user typed, without surrounding spaces. */
    public String getText () {
        return this.input.getText().toString().trim();
    }

    /** Same as {@link #getText}: the value of the field. */
    public String getValue () {
        return getText();
    }

    /** Same as {@link #getText}: the PIN typed into a PIN field. */
    public String getPin () {
        return getText();
    }
}
