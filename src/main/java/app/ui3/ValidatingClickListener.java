/*
 * Click listener that hands the EditText's current text to an InputConfirmCallback. When validate
 * is true, the text must first pass AppUtils.isValidAlphanumeric for this activity, and a text
 * that fails makes the click do nothing here.
 */
package app.ui3;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

public final class ValidatingClickListener implements View.OnClickListener {
    public final boolean validate;
    public final Activity activity;
    public final EditText input;
    public final InputConfirmCallback callback;

    public ValidatingClickListener(boolean validate, Activity context, EditText input, InputConfirmCallback callback) {
        this.validate = validate;
        this.activity = context;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        if (this.validate
                && !AppUtils.isValidAlphanumeric(activity,
                this.input.getText().toString())) {
            return;
        }
        this.callback.onInputConfirmed(this.input.getText().toString());
    }
}
