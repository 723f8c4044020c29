package app.form;

import android.content.Context;
import android.widget.TextView;

import formrows.CardButtonRow;

/**
 * A form row holding one full-width button, under the names the member screens use.
 */
public class ButtonRow extends CardButtonRow {
    public final TextView labelText;

    public ButtonRow(Context context, int kind) {
        super(context, kind);
        this.labelText = this.label;
    }
}
