/*
 * Handles a click by signing the user out: it clears stored login data through
 * PreferenceHelper.logout2, resets the shared WalletCardHelper card check state to 0, starts
 * HomeActivity in a new, cleared task and finishes the held activity.
 */
package app.member;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.wallet.WalletCardHelper;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public final class LogoutClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick, but the case 0 and default branches run identical
     * steps, so every value gives the same logout.
     */
    public final int action;
    public final Activity activity;

    public LogoutClickListener(Activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                final Activity activity = this.activity;
                PreferenceHelper.logout2(activity);
                WalletCardHelper.sharedInstance().saveCardCheckState(activity, 0);
                // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
                activity.startActivity(new Intent(activity, HomeActivity.class).setFlags(268468224));
                // Finishing after startActivity closes the screen that held this listener once
                // HomeActivity has been launched.
                activity.finish();
                return;
            default:
                final Activity activity2 = this.activity;
                PreferenceHelper.logout2(activity2);
                WalletCardHelper.sharedInstance().saveCardCheckState(activity2, 0);
                activity2.startActivity(new Intent(activity2, HomeActivity.class).setFlags(268468224));
                activity2.finish();
                return;
        }
    }
}
