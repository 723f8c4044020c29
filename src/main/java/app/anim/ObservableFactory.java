package app.anim;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * A view animation listener whose subclasses need not know the animated view: start and end are
 * passed on without it, and a cancel is ignored.
 */
public abstract class ObservableFactory implements ViewPropertyAnimatorListener {

    public abstract void onAnimationStart();

    public abstract void onAnimationEnd();

    @Override
    public final void onAnimationStart(View view) {
        onAnimationStart();
    }

    @Override
    public final void onAnimationEnd(View view) {
        onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
