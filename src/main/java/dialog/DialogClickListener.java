package dialog;

import android.view.View;

/**
 * A button of the app's two-button dialogs, picked by kind. Kind 6 is the cancel button of a
 * confirmation: the dialog closes itself and nothing is done.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int kind;

    public DialogClickListener (int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick (View view) {
        // Cancelling a confirmation leaves everything as it was.
    }
}
