/*
 * A dialog button listener whose kind picks the behaviour, ignoring which button was pressed. Kind
 * 0 only calls getClass on the callback, which throws if the callback is null. Any other kind runs
 * callback.perform().
 */
package app.dialog;

import android.content.DialogInterface;

public final class ActionClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final ActionCallback callback;

    public ActionClickListener(ActionCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                this.callback.getClass();
                return;
            default:
                this.callback.perform();
                return;
        }
    }
}
