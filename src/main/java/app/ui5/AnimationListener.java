/*
 * Runs the start and end steps of a show or hide animation on a content view, with kind fixed at
 * construction choosing how target is cast. Kind 0 reaches the view and fadeAnimator through a
 * MemberHomeNavListener's owner, and kind 1 reaches them on a DialogCloseListener directly. Any
 * other kind reaches a DialogCloseListener through the p field of a com.bumptech.glide.h_2.
 */
package app.ui5;

import app.anim.ObservableFactory;
import app.view.InsetsHelper;
import app.view.ViewRegistry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

// Animation callbacks; kinds 0 and 1 show and fade in the content view, other kinds hide it when done.
public final class AnimationListener extends ObservableFactory {

    public final int kind;
    public final Object target;

    public AnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart() {
    	// Only kinds 0 and 1 act at start by making the view VISIBLE (0), so it is on screen
    	// before it animates; other kinds do nothing here.
    	switch (kind) {
	case 0:
		((MemberHomeNavListener) target).owner.contentView.setVisibility(0);
		return;
	case 1: {
		DialogCloseListener _t = ((DialogCloseListener) target);
		_t.contentView.setVisibility(0);
		// Insets are re-requested on the parent only when that parent is a View, because the root
		// of a view tree has a non-View parent.
		if (_t.contentView.getParent() instanceof View) {
			View view = (View) _t.contentView.getParent();
			WeakHashMap cache = ViewRegistry.cache;
			InsetsHelper.requestApplyInsets(view);
		}
		return;
	}
	default:
		return;
	}
    }

    @Override
    public final void onAnimationEnd() {
    	switch (kind) {
	case 0:
		((MemberHomeNavListener) target).owner.contentView.setAlpha(1.0F);
		((MemberHomeNavListener) target).owner.fadeAnimator.setCallback(null);
		((MemberHomeNavListener) target).owner.fadeAnimator = null;
		return;
	case 1: {
		DialogCloseListener _t = ((DialogCloseListener) target);
		_t.contentView.setAlpha(1.0F);
		_t.fadeAnimator.setCallback(null);
		_t.fadeAnimator = null;
		return;
	}
	default: {
		// Other kinds hide the view with GONE (8). They dismiss the popup if there is one, or else
		// re-apply insets on the parent, then reset the view, drop the animator and re-apply
		// insets on the container.
		com.bumptech.glide.h_2 handler = (com.bumptech.glide.h_2) target;
		((DialogCloseListener) handler.p).contentView.setVisibility(8);
		DialogCloseListener _t = (DialogCloseListener) handler.p;
		PopupWindow window = _t.popupWindow;
		if (window != null) {
			window.dismiss();
		} else if (_t.contentView.getParent() instanceof View) {
			View view = (View) _t.contentView.getParent();
			WeakHashMap cache = ViewRegistry.cache;
			InsetsHelper.requestApplyInsets(view);
		}
		_t.contentView.reset();
		_t.fadeAnimator.setCallback(null);
		_t.fadeAnimator = null;
		ViewGroup container = _t.container;
		WeakHashMap cache = ViewRegistry.cache;
		InsetsHelper.requestApplyInsets(container);
		return;
	}
	}
    }
}
