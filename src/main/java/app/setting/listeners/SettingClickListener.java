/*
 * Handles taps on the settings screen, branching on the action code given at construction; every
 * branch works through the owning SettingActivity and its activity field. Code 0 sends an error
 * report, and code 1 sets up or changes the wallet lock through the WalletLockController
 * singleton. Code 2 opens a web screen of type 25, code 3 asks to confirm logout or sends a
 * logged-out user to login, and code 4 opens account deletion. Any other code performs the logout
 * itself, which is why the dialog built by code 3 wires its second button to a new listener with
 * code 5.
 */
package app.setting.listeners;

import app.adapter.DialogChoiceListener;
import app.api2.ApiHelper;
import app.common.ErrorReporter;
import app.dispatch.MultiCallback;
import app.wallet.WalletCardHelper;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.facebook.B_2;
import com.pelteno.insider.Insider;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.wallet.WalletLockActivity;
import com.ixvovo.globalmall.model.firebase.UnBindFavoriteCodeBody;
import com.ixvovo.globalmall.setting.AccountDeleteActivity;
import com.ixvovo.globalmall.setting.SettingActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;

import java.util.ArrayList;

public final class SettingClickListener implements View.OnClickListener {
    public final SettingActivity activity;
    public final int action;

    public SettingClickListener(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    ErrorReporter.reportError(activity.activity);
                    return;
                }
            case 1:
                {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    WalletLockController controller = WalletLockController.getInstance();
                    BaseActivity baseActivity = activity.activity;
                    // The singleton's callback and activity are overwritten on every tap. Both the
                    // chooser dialog and WalletLockActivity are started from controller.activity,
                    // so these assignments must come first.
                    controller.callback = new MultiCallback(11, activity);
                    controller.activity = baseActivity;
                    // A lock is already set: offer the change options, otherwise set one up
                    if (!TextUtils.isEmpty(WalletLockController.getEnterCode(baseActivity))) {
                        AlertDialog.Builder builder = new AlertDialog.Builder((Activity) controller.activity);
                        ArrayList list = new ArrayList<>();
                        // The chooser always has three entries in this order: a fixed first
                        // option, a middle option picked by whether a gesture is saved, and a
                        // fixed last one.
                        list.add(((Activity) controller.activity).getString(2131822443));
                        // The middle entry depends on the "GESTURE" value in the "WALLET_PREF"
                        // preferences. Any non-empty stored value picks one string, and a missing
                        // or empty value picks the other.
                        if (!TextUtils.isEmpty(((Activity) controller.activity).getSharedPreferences("WALLET_PREF", 0)
                                .getString("GESTURE", ""))) {
                            list.add(((Activity) controller.activity).getString(2131822440));
                        } else {
                            list.add(((Activity) controller.activity).getString(2131822442));
                        }
                        list.add(((Activity) controller.activity).getString(2131821171));
                        String[] items = (String[]) list.toArray(new String[list.size()]);
                        builder.setTitle(2131822444).setItems(items, new DialogChoiceListener(controller, 5, list));
                        builder.show();
                    } else {
                        WalletLockActivity.start((Activity) controller.activity);
                    }
                    return;
                }
            case 2:
                {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    WebActivity.startWithType(activity.activity, activity.getString(2131822448), 25);
                    return;
                }
            case 3:
                {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    if (PreferenceHelper.isLoggedIn(activity.activity)) {
                        // A logged-in user gets the confirmation dialog, whose second listener
                        // runs this class's default branch through code 5. Otherwise the login
                        // screen opens with SettingActivity as its destination argument.
                        AppUtils.showTwoButtonDialog(activity.activity, activity.getString(2131822437), activity.getString(2131821171), activity.getString(2131822438), new MultiActionClickListener(1), new SettingClickListener(activity, 5));
                    } else {
                        MemberLoginActivity.launchWithDestination(activity.activity, SettingActivity.class);
                    }
                    return;
                }
            case 4:
                {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    Activity hostActivity = activity.activity;
                    int deleteFlag = AccountDeleteActivity.DEFAULT_FLAG;
                    hostActivity.startActivity(new Intent(hostActivity, AccountDeleteActivity.class));
                    return;
                }
            default:
                {
                    int flag = SettingActivity.DEFAULT_FLAG;
                    InsiderEventTracker trackerInstance = InsiderEventTracker.getInstance();
                    Context context = activity.activity;

                    // The "gm_event" event is tagged with type and page strings from resources and
                    // then given the tracker's common parameters, all before the logout below.
                    trackerInstance.addCommonParameters(context,
                            Insider.Instance.tagEvent("gm_event")
                            .addParameterWithString("gm_type", context.getString(2131820969))
                            .addParameterWithString("gm_page", context.getString(2131822281)));

                    // The logout, the reset of the card-check state to 0 and the jump to the home
                    // screen all happen before the unbind request is built. The push token is
                    // therefore read after logout2 has run.
                    PreferenceHelper.logout2(activity.activity);
                    WalletCardHelper walletHelper = WalletCardHelper.sharedInstance();
                    WalletCardHelper.saveCardCheckState(activity.activity, 0);
                    HomeActivity.startHome(activity.activity);
                    ApiHelper apiHelper = ApiHelper.getInstance();

                    UnBindFavoriteCodeBody body = new UnBindFavoriteCodeBody(PreferenceHelper.getPushToken(activity.activity));
                    B_2 apiCallback = new B_2(activity.activity, activity.activityHelper);
                    // The unbind request carries the push token from PreferenceHelper. Its
                    // response is routed to activityHelper through the wrapper built with the host
                    // activity.
                    apiHelper.execute(apiHelper.apiService.unbindFavouriteShopCode(body), apiCallback);
                    return;
                }
        }
    }
}
