package app.textstate;

import android.widget.TextView;

/** A text view and the text it showed when it was taken, so the text can be put back. */
public final class TextStateHolder {

    public final TextView view;
    public final CharSequence savedText;

    public TextStateHolder(TextView view) {
        this.view = view;
        this.savedText = view.getText();
    }

    public void restore() {
        view.setText(savedText);
    }
}
