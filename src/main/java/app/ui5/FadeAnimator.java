package app.ui5;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * The fade of an action-mode bar, with the listener told of its start and end.
 */
public final class FadeAnimator {
    public final ViewPropertyAnimatorCompat animator;

    public FadeAnimator(View view, float toAlpha) {
        this.animator = ViewCompat.animate(view).alpha(toAlpha);
    }

    /** Sets the listener; null removes it. */
    public void setCallback(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
