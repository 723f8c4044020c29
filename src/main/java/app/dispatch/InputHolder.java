package app.dispatch;

import android.widget.EditText;

/**
 * A view that keeps the focus state of its input and can apply it again to its decoration. A
 * clear-text control empties {@link #editText} and then calls {@link #refreshState}.
 */
public abstract class InputHolder {
    /** The input this holder decorates; null before one is attached. */
    public EditText editText;

    public abstract boolean getFocus();

    public abstract void setFocus(boolean focused);

    /** Redraws the decoration after the input's text changed. */
    public abstract void refreshState();
}
