package app.form;

import android.content.Context;
import android.widget.TextView;

import formrows.InputDialogBuilder;

/**
 * A form row with a title and a text field, under the names the member screens use.
 */
public class InputRow extends InputDialogBuilder {
    public final TextView titleText;
    public final TextView inputText;

    public InputRow(Context context, int kind) {
        super(context, kind);
        this.titleText = this.label;
        this.inputText = this.input;
    }

    public void setIconResource(int drawableRes) {
        setIconRes(drawableRes);
    }
}
