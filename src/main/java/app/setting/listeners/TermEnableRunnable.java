/*
 * Sets the enabled state of the delete-terms screen's contentTitle view to the value fixed at
 * construction, so the change can be posted with runOnUiThread, as TermLayoutListener does.
 */
package app.setting.listeners;

import com.ixvovo.globalmall.setting.AccountDeleteTermActivity;

public final class TermEnableRunnable implements Runnable {
    public final AccountDeleteTermActivity activity;
    public final boolean enabled;

    public TermEnableRunnable(AccountDeleteTermActivity activity, boolean enabled) {
        this.activity = activity;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        activity.contentTitle.setEnabled(enabled);
    }
}
