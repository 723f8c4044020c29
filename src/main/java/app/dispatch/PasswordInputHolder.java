package app.dispatch;

import android.widget.EditText;

/**
 * A password input with a show/hide toggle. The toggle swaps the masking of
 * {@link #passwordView} and then calls {@link #refreshToggle} to redraw its icon.
 */
public abstract class PasswordInputHolder {
    /** The password field; null before one is attached. */
    public EditText passwordView;

    /** Redraws the toggle icon for the current masking. */
    public abstract void refreshToggle();
}
