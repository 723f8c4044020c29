package app.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * Views of the countdown dialog: its root and the text that shows the time left.
 */
public final class DialogCountdownBinding {
    public final View root;
    public final TextView countdownText;

    public DialogCountdownBinding(View root, TextView countdownText) {
        this.root = root;
        this.countdownText = countdownText;
    }
}
