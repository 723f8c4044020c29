package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.ui5.DialogCloseListener;
import app.ui5.ModeBarView;

/**
 * The action-mode state of a screen's window: the running mode, its bar and the popup showing it,
 * the pending show of that popup, the bar's fade and the sub-decor it is laid out in. The bar
 * fields inherited from DialogCloseListener are the same bar.
 */
public class ActivityDelegate extends DialogCloseListener {
    public final Window window;
    public final ViewGroup subDecor;
    public ActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    /** The fade of the bar, as the action-mode callbacks drive it. */
    public ViewPropertyAnimatorCompat fadeAnimator;
    /** Told when the back handling may have changed (a mode started or ended). */
    public Runnable backStateListener;

    public ActivityDelegate(Window window, ViewGroup subDecor, ModeBarView bar) {
        super(bar, subDecor);
        this.window = window;
        this.subDecor = subDecor;
        this.actionModeView = bar;
    }

    /** Lets the back handling follow whether an action mode is running. */
    public void updateBackState() {
        if (backStateListener != null) {
            backStateListener.run();
        }
    }
}
