/*
 * Routes taps on list and choice dialogs from several screens, picking the behaviour by mode and
 * reading the tapped position from which. Each mode expects target and data to be specific types,
 * and casts them without checking. Several modes compare the tapped label against string
 * resources, so the list the caller builds decides which action runs: parking discount input,
 * parking fee menu, local notification scheduling, coupon and award follow-ups, wallet lock
 * options and public transport links. Most branches dismiss the dialog first and then start an
 * activity or a request on the owning screen.
 */
package app.adapter;

import app.callback.CallbackDispatcher;
import app.dispatch4.DispatchingHandler;
import app.member.MemberRepository;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.ui.webdialog.NotificationChannelHelper;
import app.parking.ParkingFeeState;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.exchange.award.AwardDetailActivity;
import com.ixvovo.globalmall.exchange.freecoupon.FreeCouponDetailActivity;
import com.ixvovo.globalmall.exchange.velderel.VeldeRelDetailActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.member.gesturelock.SetGestureActivity;
import com.ixvovo.globalmall.member.wallet.WalletChangeLockActivity;
import com.ixvovo.globalmall.model.local.ButtonObject;
import com.ixvovo.globalmall.model.local.WMCRMButtonModel;
import com.ixvovo.globalmall.model.member.CoBrandedCardSearchBody;
import com.ixvovo.globalmall.park.ParkingDiscountInfoActivity;
import com.ixvovo.globalmall.park.ParkingDiscountInputActivity;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;
import com.ixvovo.globalmall.utils.WalletLockController;
import com.ixvovo.wmadebugtoolkit.receiver.CommonMyBroadcastReceiver;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * One listener instance serves one dialog, and mode must match the types passed as target and
 * data, or the casts in onClick fail.
 */
public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    /** Selector selecting which branch executes. */
    public final int mode;
    /**
     * The screen or controller the dialog belongs to; its type depends on mode, from
     * ParkingDiscountInputActivity in mode 0 to a CallbackDispatcher in mode 6.
     */
    public final Object target;
    /**
     * Per-mode payload: the label list in modes 0, 1 and 5, an EditText in mode 2, a coupon id
     * string in modes 3, 4 and the default, and a Context in mode 6.
     */
    public final Object data;

    public DialogChoiceListener(Object target, int mode, Object data) {
        this.mode = mode;
        this.target = target;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            // Mode 0: data is the label list shown in the dialog, so which indexes the tapped
            // label.
            case 0:
                int i = ParkingDiscountInputActivity.DEFAULT_VALUE;
                ParkingDiscountInputActivity activity = (ParkingDiscountInputActivity) target;
                activity.getClass();
                dialog.dismiss();
                ArrayList arrayList = (ArrayList) data;
                String str2 = (String) arrayList.get(which);
                // The three checks are separate ifs, not else-ifs, so a label equal to more than
                // one of these values runs every matching branch.
                if (TextUtils.equals(str2, activity.getString(2131821972))) {
                    ParkingInputCallback parkingInputCallback = new ParkingInputCallback(activity);
                    // The new dialog is stored in activity.dialog, and ParkingInputCallback
                    // receives the text the user confirms.
                    activity.dialog = AppUtils.showInputDialog(activity.activity, activity.getString(2131821971), activity.getString(2131821976), 1, true, parkingInputCallback);
                }
                if (TextUtils.equals(str2, activity.draftName)) {
                    ParkingFeeState nameField = activity.nameField;
                    String str3 = activity.draftName;
                    nameField.text = str3;
                    nameField.apply(str3);
                }
                if (TextUtils.equals(str2, activity.draftEmail)) {
                    ParkingFeeState nameField2 = activity.nameField;
                    String str4 = activity.draftEmail;
                    nameField2.text = str4;
                    nameField2.apply(str4);
                    break;
                }
                break;
            // Mode 1: the four labels come from ParkingFeeMenuClickListener in the same order, so
            // which maps to a label.
            case 1:
                int i3 = ParkingFeeActivity.DEFAULT_VALUE;
                ParkingFeeActivity activity2 = (ParkingFeeActivity) target;
                activity2.getClass();
                dialog.dismiss();
                ArrayList arrayList2 = (ArrayList) data;
                String str5 = (String) arrayList2.get(which);
                // A label that matches none of the three checks, such as the fourth entry in that
                // list, only dismisses the dialog.
                if (TextUtils.equals(str5, activity2.getString(2131821987))) {
                    // Without a login the discount info page is replaced by the member login
                    // screen.
                    if (PreferenceHelper.isLoggedIn(activity2.activity)) {
                        ParkingDiscountInfoActivity.launch(activity2.activity, activity2.feeResponse, activity2.plateNumber);
                        break;
                    } else {
                        MemberLoginActivity.start(activity2.activity);
                        break;
                    }
                } else if (TextUtils.equals(str5, activity2.getString(2131821985))) {
                    if (PreferenceHelper.isLoggedIn(activity2.activity)) {
                        activity2.showProgress();
                        MemberRepository memberRepo = MemberRepository.getInstance();
                        // The co-branded card search needs the stored user token and the selected
                        // shop's code, and its result goes to a DispatchingHandler in mode 4 bound
                        // to the activity.
                        CoBrandedCardSearchBody searchBody = new CoBrandedCardSearchBody(PreferenceHelper.getUserToken(activity2.activity), PreferenceHelper.getSelectedShop(activity2.activity).getCode());
                        B_2 searchCallback = new B_2(activity2.activity, new DispatchingHandler(4, activity2));
                        memberRepo.execute(memberRepo.api.searchCoBrandedCards(searchBody), searchCallback);
                        break;
                    } else {
                        MemberLoginActivity.start(activity2.activity);
                        break;
                    }
                } else if (TextUtils.equals(str5, activity2.getString(2131821990))) {
                    Activity activity3 = activity2.activity;
                    int i4 = ParkingTicketListActivity.DEFAULT_STATE;
                    // ensureLoggedInFor decides whether the ticket list opens; when it returns
                    // false nothing is started here.
                    if (BaseActivity.ensureLoggedInFor(activity3, ParkingTicketListActivity.class)) {
                        Intent intent = new Intent(activity3, ParkingTicketListActivity.class);
                        intent.setFlags(603979776);
                        activity3.startActivity(intent);
                    }
                    break;
                }
                break;
            // Mode 2 ignores which and reads the typed text from the EditText passed as data; the
            // Context is taken from the target's o field.
            case 2:
                I1_2 i1_2 = (I1_2) target;
                Context context = (Context) i1_2.o;
                EditText editText = (EditText) data;
                String trim = editText.getText().toString().trim();
                // Blank or whitespace-only input leaves the dialog without a scheduled alarm and
                // without a toast.
                if (!TextUtils.isEmpty(trim)) {
                    // Channel setup errors are only printed, so scheduling goes ahead even when
                    // the channel could not be created.
                    try {
                        NotificationChannelHelper.initialize();
                        NotificationChannel createChannel = NotificationChannelHelper.createChannel(context.getString(2131820913), context.getString(2131820914));
                        NotificationChannelHelper.configureChannel(createChannel);
                        NotificationChannelHelper.registerChannel(createChannel);
                        ((NotificationManager) context.getSystemService("notification")).createNotificationChannel(createChannel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The trimmed text travels as the ALERT_DATA extra to
                    // CommonMyBroadcastReceiver, tagged with ALERT_TYPE.
                    Intent intent2 = new Intent(context, CommonMyBroadcastReceiver.class);
                    intent2.putExtra("ALERT_TYPE", "LocalNotification_ALERT");
                    intent2.putExtra("ALERT_DATA", trim);
                    // The fixed request code 6688 makes each tap resolve to the same
                    // PendingIntent, so the cancel below clears an alarm an earlier tap left
                    // pending.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, 6688, intent2, 134217728);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
                    Calendar calendar = Calendar.getInstance();
                    alarmManager.cancel(broadcast);
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    calendar.add(13, 10);
                    // The target time is built from the clock, 10 units ahead in the given
                    // Calendar field, and is compared against a fresh reading, so the alarm is set
                    // only while that time is still ahead.
                    if (Calendar.getInstance().getTimeInMillis() < calendar.getTimeInMillis()) {
                        alarmManager.setExactAndAllowWhileIdle(0, calendar.getTimeInMillis(), broadcast);
                    }
                    // The toast appears for any non-empty input, whether or not the alarm was set.
                    Toast.makeText(context, context.getString(2131820881), 0).show();
                    break;
                }
                break;
            // Mode 3: position 0 opens the home screen on the coupon QR view with data as the id,
            // position 1 opens the coupon list, and every other position opens the exchange
            // screen.
            case 3:
                int i5 = AwardDetailActivity.DEFAULT_FLAG;
                AwardDetailActivity awardDetailActivity = (AwardDetailActivity) target;
                awardDetailActivity.getClass();
                dialog.dismiss();
                if (which != 0) {
                    if (which != 1) {
                        ExchangeActivity.start(awardDetailActivity.activity);
                        break;
                    } else {
                        HomeActivity.startWithFlag(awardDetailActivity.activity, "GO_MYCOUPONLIST");
                        break;
                    }
                } else {
                    HomeActivity.startWithFlagAndId(awardDetailActivity.activity, "GO_MYCOUPONLIST_SHOWNQRCODE", (String) data);
                    break;
                }
            // Mode 4 follows the same position mapping as mode 3, for the free coupon detail
            // screen.
            case 4:
                int i6 = FreeCouponDetailActivity.DEFAULT_FLAG;
                FreeCouponDetailActivity freeCouponDetailActivity = (FreeCouponDetailActivity) target;
                freeCouponDetailActivity.getClass();
                dialog.dismiss();
                if (which != 0) {
                    if (which != 1) {
                        ExchangeActivity.start(freeCouponDetailActivity.activity);
                        break;
                    } else {
                        HomeActivity.startWithFlag(freeCouponDetailActivity.activity, "GO_MYCOUPONLIST");
                        break;
                    }
                } else {
                    HomeActivity.startWithFlagAndId(freeCouponDetailActivity.activity, "GO_MYCOUPONLIST_SHOWNQRCODE", (String) data);
                    break;
                }
            // Mode 5: the tapped label from the data list is compared against three wallet lock
            // strings, and only the first option is gated by a login check.
            case 5:
                WalletLockController walletLockController = (WalletLockController) target;
                dialog.dismiss();
                ArrayList arrayList3 = (ArrayList) data;
                if (((String) arrayList3.get(which)).equals(((Activity) walletLockController.activity).getString(2131822443))) {
                    Activity activity4 = (Activity) walletLockController.activity;
                    int i7 = WalletChangeLockActivity.DEFAULT_VALUE;
                    if (BaseActivity.ensureLoggedInFor(activity4, WalletChangeLockActivity.class)) {
                        Intent intent3 = new Intent(activity4, WalletChangeLockActivity.class);
                        intent3.setFlags(603979776);
                        activity4.startActivity(intent3);
                    }
                } else if (((String) arrayList3.get(which)).equals(((Activity) walletLockController.activity).getString(2131822440))) {
                    // The gesture lock option is handled by the controller itself rather than by
                    // starting an activity here.
                    walletLockController.showGestureLock();
                } else if (((String) arrayList3.get(which)).equals(((Activity) walletLockController.activity).getString(2131822442))) {
                    Activity activity5 = (Activity) walletLockController.activity;
                    int i8 = SetGestureActivity.DEFAULT_MODE;
                    activity5.startActivity(new Intent(activity5, SetGestureActivity.class));
                    break;
                }
                break;
            // Mode 6: which indexes the public transport buttons of the ButtonObject held by the
            // CallbackDispatcher, and data must be an Activity because it is cast to one for
            // WebActivity.
            case 6:
                dialog.dismiss();
                int buttonID = ((WMCRMButtonModel) ((ButtonObject) ((CallbackDispatcher) target).target).getPublic_transport().get(which)).getButtonID();
                Context context2 = (Context) data;
                // Each known button ID opens WebActivity with its own type number; for example 802
                // opens type 9, titled from the app_taiwan_high_speed_rail config key.
                switch (buttonID) {
                    case 801:
                        WebActivity.startWithType((Activity) context2, PreferenceHelper.getConfigTitle(context2, "app_metropolitan_rapid_transit"), 11);
                        return;
                    case 802:
                        WebActivity.startWithType((Activity) context2, PreferenceHelper.getConfigTitle(context2, "app_taiwan_high_speed_rail"), 9);
                        return;
                    case 803:
                        WebActivity.startWithType((Activity) context2, PreferenceHelper.getConfigTitle(context2, "app_taiwan_railway_administration"), 10);
                        return;
                    case 804:
                        // Button 804 takes its title from a string resource instead of a config
                        // key.
                        WebActivity.startWithType((Activity) context2, context2.getString(2131822504), 8);
                        return;
                    case 806:
                        WebActivity.startWithType((Activity) context2, PreferenceHelper.getConfigTitle(context2, "app_taoyuan_metro"), 23);
                        return;
                    case 807:
                        WebActivity.startWithType((Activity) context2, PreferenceHelper.getConfigTitle(context2, "app_kaohsiung_rapid_transit"), 24);
                        return;
                    // IDs without a case, such as 805, are ignored after the dialog closes.
                    default:
                        return;
                }
            // Every remaining mode uses the same position mapping as modes 3 and 4, for the
            // VeldeRel detail screen.
            default:
                int i9 = VeldeRelDetailActivity.DEFAULT_FLAG;
                VeldeRelDetailActivity veldeRelDetailActivity = (VeldeRelDetailActivity) target;
                veldeRelDetailActivity.getClass();
                dialog.dismiss();
                if (which != 0) {
                    if (which != 1) {
                        ExchangeActivity.start(veldeRelDetailActivity.activity);
                        break;
                    } else {
                        HomeActivity.startWithFlag(veldeRelDetailActivity.activity, "GO_MYCOUPONLIST");
                        break;
                    }
                } else {
                    HomeActivity.startWithFlagAndId(veldeRelDetailActivity.activity, "GO_MYCOUPONLIST_SHOWNQRCODE", (String) data);
                    return;
                }
        }
    }
}
