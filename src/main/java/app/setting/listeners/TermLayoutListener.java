/*
 * After each layout pass, compares the delete-terms content height with its scroll view. When the
 * scroll view is shorter than the web container, contentTitle is disabled and a scroll listener
 * (MultiCallback code 10) is installed; otherwise it is enabled at once.
 */
package app.setting.listeners;

import app.dispatch.MultiCallback;

import android.view.ViewTreeObserver;

import com.ixvovo.globalmall.setting.AccountDeleteTermActivity;

public final class TermLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final AccountDeleteTermActivity activity;

    public TermLayoutListener(AccountDeleteTermActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout() {
        int contentHeight = activity.webContainer.getHeight();
        // Content taller than the scroll view: keep disabled until the user scrolls
        if (activity.scrollView.getHeight() < contentHeight) {
            // A 600-pixel scroll view over 900-pixel content disables it; equal heights take the
            // else branch and enable it.
            activity.runOnUiThread(new TermEnableRunnable(activity, false));
            activity.scrollView.setOnScrollChangeListener(new MultiCallback(10, activity));
        } else {
            activity.runOnUiThread(new TermEnableRunnable(activity, true));
        }
    }
}
