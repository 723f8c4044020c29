/*
 * Runs a one-second countdown for one of several owners chosen by kind: 0 is a WalletCardFragment,
 * 1 and 2 are owners holding a dialog, and any other value is a WalletActivity. Each tick is
 * wrapped in a TimerTickRunnable with the same kind and posted to an activity's UI thread, so both
 * classes must agree on the kind numbers and on what owner and extra hold. When the time runs out,
 * the owner's timer and dialog are closed, or for kind 0 a fresh card code is requested.
 */
package app.member.ui;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.app.Dialog;
import android.os.CountDownTimer;

import app.core.TagDao;
import app.wallet.WalletCardHelper;
import com.ixvovo.globalmall.member.wallet.WalletActivity;

/**
 * One-second countdown shared by several screens; {@code kind} selects the owner type.
 */
public final class MultiCountDownTimer extends CountDownTimer {
    /**
     * Any value other than 0, 1 or 2 takes the WalletActivity branch in both callbacks, so owner
     * must then be a WalletActivity.
     */
    public final int kind;
    public final Object owner;
    /**
     * For kind 0 and the default branch this is a String forwarded to the tick runnable; for kinds
     * 1 and 2 it is the FragmentActivity whose UI thread runs each tick.
     */
    public final Object extra;

    /**
     * j is the total countdown length in milliseconds; the interval is fixed at 1000 ms, so onTick
     * fires about once a second.
     */
    public MultiCountDownTimer(Object obj, long j, Object obj2, int i) {
        super(j, 1000);
        this.kind = i;
        this.owner = obj;
        this.extra = obj2;
    }

    @Override
    public final void onFinish() {
        Object obj = this.owner;
        switch (this.kind) {
            // The fragment's stored timer is cancelled first, then a new card code is requested;
            // its result reaches the fragment through a WalletCallback built with 2.
            case 0:
                WalletCardFragment walletCardFragment = (WalletCardFragment) obj;
                if (walletCardFragment.countDownTimer != null) {
                    walletCardFragment.countDownTimer.cancel();
                }
                WalletCardHelper sharedInstance = WalletCardHelper.sharedInstance();
                FragmentActivity activityHost = walletCardFragment.hostActivity;
                WalletCallback walletCardCallBack = new WalletCallback(walletCardFragment, 2);
                sharedInstance.getClass();
                WalletCardHelper.requestCardCode(activityHost, walletCardFragment.cardInfo, walletCardCallBack);
                return;
            case 1:
                com.facebook.B_2 dialogHolder = (com.facebook.B_2) obj;
                ((CountDownTimer) dialogHolder.q).cancel();
                ((Dialog) dialogHolder.o).dismiss();
                return;
            case 2:
                TagDao tagDao = (TagDao) obj;
                ((CountDownTimer) tagDao.countDownTimer).cancel();
                ((Dialog) tagDao.dialog).dismiss();
                return;
            default:
                ((WalletActivity) this.owner).stopCountDown();
                return;
        }
    }

    @Override
    public final void onTick(long j) {
        Activity activity;
        switch (this.kind) {
            case 0:
                activity = ((WalletCardFragment) this.owner).getActivity();
                activity.runOnUiThread(new app.member.ui.TimerTickRunnable(this, j, (String) this.extra, 0));
                return;
            case 1:
                activity = (FragmentActivity) this.extra;
                activity.runOnUiThread(new app.member.ui.TimerTickRunnable(this, j, activity, 1));
                return;
            case 2:
                activity = (FragmentActivity) this.extra;
                activity.runOnUiThread(new app.member.ui.TimerTickRunnable(this, j, activity, 2));
                return;
            default:
                ((WalletActivity) this.owner).runOnUiThread(new app.member.ui.TimerTickRunnable(this, j, (String) this.extra, 3));
                return;
        }
    }
}
