package formrows;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An input row of a form: a label over a text field. Kind 0 is a field of its own; kind 1
 * follows another row, so it has no space above it, and is an action row: a label over an
 * action button (its text in {@link #message}) and a footer note, with no text field.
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
    /** The label, the same view as {@link #label}. */
    public final TextView title;
    /** Kind 1: the action button; the same view as {@link #valueView}. */
    public final TextView message;
    public final TextView valueView;
    /** The action button's text under the name the fee-search result uses (the leave-before time). */
    public final TextView timeView;
    /** Kind 1: the note under the button, shown once it has text; the same view as {@link #descriptionView}. */
    public final Object footer;
    public final Object descriptionView;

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
        this.view = field;
        this.title = labelText;

        TextView button = new TextView(context);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int buttonPadding = Math.round(12 * density);
        button.setPadding(buttonPadding, buttonPadding, buttonPadding, buttonPadding);
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = Math.round(8 * density);
        rootLayout.addView(button, buttonParams);
        this.message = button;
        this.valueView = button;
        this.timeView = button;

        final TextView note = new TextView(context);
        note.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        note.setVisibility(View.GONE);
        note.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence text, int start, int count, int after) {
            }

            @Override
            public void onTextChanged (CharSequence text, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged (Editable text) {
                note.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            }
        });
        LinearLayout.LayoutParams noteParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        noteParams.topMargin = Math.round(4 * density);
        rootLayout.addView(note, noteParams);
        this.footer = note;
        this.descriptionView = note;

        if (kind == 1) {
            field.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.GONE);
        }
    }

    /** Kind 1: what a tap on the action button does; null leaves the button inert. */
    public void setClickListener (View.OnClickListener listener) {
        this.message.setOnClickListener(listener);
        this.message.setClickable(listener != null);
    }

    /** Same as {@link #setClickListener}. */
    public void setPositiveAction (View.OnClickListener listener) {
        setClickListener(listener);
    }

    /** Kind 1: the action button's background from a drawable resource. */
    public void setButtonBackground (int drawableRes) {
        this.message.setBackgroundResource(drawableRes);
    }

    /** Enables or disables the row's field and action button. */
    public void setEnabled (boolean enabled) {
        this.input.setEnabled(enabled);
        this.message.setEnabled(enabled);
    }

    /** Same as {@link #setEnabled}: whether the row still takes input. */
    public void setCancelable (boolean enabled) {
        setEnabled(enabled);
    }

    /** The field's background from a drawable resource; for kind 1, the action button's. */
    public void setBackgroundRes (int drawableRes) {
        if (this.kind == 1) {
            setButtonBackground(drawableRes);
            return;
        }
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

    /** Marks the row as checked (agreed) or not: the action button shows its selected state. */
    public void setChecked (boolean checked) {
        this.message.setSelected(checked);
        this.message.setActivated(checked);
    }

    /** Same as {@link #setClickListener}. */
    public void setListener (View.OnClickListener listener) {
        setClickListener(listener);
    }

    /** The text field, under the name the parking screens read. */
    public final EditText view;
}
