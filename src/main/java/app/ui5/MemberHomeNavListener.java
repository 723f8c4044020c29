/*
 * Shows the owner's popup at the top of its container, across its full width, then restarts the
 * bar's fade from transparent to opaque.
 */
package app.ui5;

/**
 * Shows the action-mode bar of its owner in a popup, fading it in.
 */
public final class MemberHomeNavListener implements Runnable {
    public final DialogCloseListener owner;

    public MemberHomeNavListener(DialogCloseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Without a popup or container, nothing is shown, but the fade still runs.
        if (owner.popupWindow != null && owner.container != null) {
            owner.popupWindow.showAtLocation(owner.container, android.view.Gravity.TOP | android.view.Gravity.FILL_HORIZONTAL, 0, 0);
        }
        if (owner.fadeAnimator != null) {
            owner.fadeAnimator.cancel();
        }
        owner.contentView.setAlpha(0f);
        owner.fadeAnimator = new FadeAnimator(owner.contentView, 1f);
        // Kind 0 gets this runnable, where fadeIn passes kind 1 with the owner.
        owner.fadeAnimator.setCallback(new AnimationListener(0, this));
        owner.fadeAnimator.start();
    }
}
