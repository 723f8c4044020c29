package D6;

import android.widget.EditText;

/**
 * Holder of the text field whose input the app's dispatcher (app.callback.ActionDispatcher kind
 * 28) works on.
 */
public final class e_2 {
    public final Object target;

    public e_2(EditText text) {
        this.target = text;
    }

    /** As a lock on a value computed in the background: o the value, p the latch opened once it is set. */
    public Object o;
    public Object p = new java.util.concurrent.CountDownLatch(1);
}
