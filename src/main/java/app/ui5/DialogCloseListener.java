package app.ui5;

import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * The action-mode state of a screen: the mode bar, the popup that shows it when it is not laid
 * out in the screen, the running fade and the container the bar sits in.
 */
public class DialogCloseListener {
    public ModeBarView contentView;
    public PopupWindow popupWindow;
    public FadeAnimator fadeAnimator;
    public ViewGroup container;

    public DialogCloseListener(ModeBarView contentView, ViewGroup container) {
        this.contentView = contentView;
        this.container = container;
    }

    /**
     * Back ends the action mode: a running fade stops, the bar hides and empties and the popup
     * that shows it closes. Returns whether the bar was showing.
     */
    public boolean onBackPressed() {
        FadeAnimator running = fadeAnimator;
        if (running != null) {
            fadeAnimator = null;
            running.setCallback(null);
            running.cancel();
        }
        boolean shown = contentView.getVisibility() == android.view.View.VISIBLE;
        contentView.setVisibility(android.view.View.GONE);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        contentView.reset();
        return shown;
    }

    /** Fades the bar in, from transparent; the listener of kind 1 shows it when the fade starts. */
    public void fadeIn() {
        if (fadeAnimator != null) {
            fadeAnimator.cancel();
        }
        contentView.setAlpha(0f);
        fadeAnimator = new FadeAnimator(contentView, 1f);
        fadeAnimator.setCallback(new AnimationListener(1, this));
        fadeAnimator.start();
    }
}
