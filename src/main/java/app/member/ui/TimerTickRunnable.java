/*
 * Applies one countdown tick on the UI thread, reaching the screen through the
 * MultiCountDownTimer's owner and using the same kind numbers as that timer. The remaining
 * milliseconds are truncated to whole seconds, put into a Date and formatted with
 * AppUtils.minuteSecondFormat for the owner's timer text. For wallet card screens (kind 0 and the
 * default branch) whose card bank is "Ctbc", each tick whose second count is a multiple of three
 * also calls WalletCardHelper.requestSecurePage with payload as the String argument. A
 * FirebaseTokenListener holding the timer is passed to that call to receive the result.
 */
package app.member.ui;

import androidx.fragment.app.FragmentActivity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import app.core.TagDao;
import app.databinding.DialogCountdownBinding;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.wallet.WalletCardHelper;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.FirebaseTokenListener;
import com.ixvovo.globalmall.member.wallet.WalletActivity;

import java.util.Date;

/**
 * Runs one countdown tick on the UI thread; {@code kind} selects which screen the timer drives.
 */
public final class TimerTickRunnable implements Runnable {
    public final CountDownTimer timer;
    public final int kind;
    /**
     * Remaining time in milliseconds, as received by onTick.
     */
    public final long millis;
    /**
     * A String for kind 0 and the default branch; for kinds 1 and 2, the FragmentActivity used to
     * resolve the text resource.
     */
    public final Object payload;

    public TimerTickRunnable(CountDownTimer countDownTimer, long j, Object obj, int i) {
        this.kind = i;
        this.timer = countDownTimer;
        this.millis = j;
        this.payload = obj;
    }

    @Override
    public final void run() {
        Object obj = this.payload;
        long j = this.millis;
        CountDownTimer countDownTimer = this.timer;
        switch (this.kind) {
            case 0:
                // Example: millis 125400 gives i = 125 and a Date of 125000 ms, so the text shows
                // 125 whole seconds left; 125 % 3 is 2, so this tick sends no request, while a
                // tick at 123 would.
                int i = (int) j / 1000;
                Date date = new Date();
                date.setTime((long) (i * 1000));
                MultiCountDownTimer multiCountDownTimer = (MultiCountDownTimer) countDownTimer;
                WalletCardFragment walletCardFragment = (WalletCardFragment) multiCountDownTimer.owner;
                walletCardFragment.getClass();
                // The text is refreshed and made visible on every tick, before the optional poll,
                // so the countdown shows even when no request is sent.
                walletCardFragment.binding.timerText.setText(walletCardFragment.getString(R.string.wallet_authorize_card_tips, AppUtils.formatDate(AppUtils.minuteSecondFormat, date)));
                walletCardFragment.binding.timerText.setVisibility(View.VISIBLE);
                // Ctbc cards poll every third second
                if (walletCardFragment.cardInfo.getBank().equals("Ctbc") && i % 3 == 0) {
                    WalletCardHelper sharedInstance = WalletCardHelper.sharedInstance();
                    FragmentActivity activityHost = walletCardFragment.hostActivity;
                    FirebaseTokenListener tokenListener = new FirebaseTokenListener(19, multiCountDownTimer);
                    sharedInstance.getClass();
                    WalletCardHelper.requestSecurePage(activityHost, (String) obj, tokenListener);
                    return;
                }
                return;
            case 1:
                MultiCountDownTimer multiCountDownTimer2 = (MultiCountDownTimer) countDownTimer;
                multiCountDownTimer2.getClass();
                // Kinds 1 and 2 format the same way and differ only in which owner's binding holds
                // countdownText; payload supplies getString for the resource text.
                int i2 = (int) j / 1000;
                Date date2 = new Date();
                date2.setTime((long) (i2 * 1000));
                ((DialogCountdownBinding) ((com.facebook.B_2) multiCountDownTimer2.owner).p).countdownText.setText(((FragmentActivity) obj).getString(R.string.shopping_bitcoin_detail_timer_text, AppUtils.formatDate(AppUtils.minuteSecondFormat, date2)));
                return;
            case 2:
                MultiCountDownTimer multiCountDownTimer3 = (MultiCountDownTimer) countDownTimer;
                multiCountDownTimer3.getClass();
                // Same steps as kind 1, but the binding is read from a TagDao owner.
                int i22 = (int) j / 1000;
                Date date22 = new Date();
                date22.setTime((long) (i22 * 1000));
                ((DialogCountdownBinding) ((TagDao) multiCountDownTimer3.owner).binding).countdownText.setText(((FragmentActivity) obj).getString(R.string.shopping_bitcoin_detail_timer_text, AppUtils.formatDate(AppUtils.minuteSecondFormat, date22)));
                return;
            default:
                MultiCountDownTimer multiCountDownTimer4 = (MultiCountDownTimer) countDownTimer;
                multiCountDownTimer4.getClass();
                // Only the formatted time is set into the activity's timerView, without wrapping
                // it in a string resource.
                int i3 = (int) j / 1000;
                WalletActivity walletActivity = (WalletActivity) multiCountDownTimer4.owner;
                walletActivity.getClass();
                Date date3 = new Date();
                date3.setTime((long) (i3 * 1000));
                ((TextView) walletActivity.binding.timerView).setText(AppUtils.formatDate(AppUtils.minuteSecondFormat, date3));
                // Ctbc cards poll every third second
                if (walletActivity.cardInfo.getBank().equals("Ctbc") && i3 % 3 == 0) {
                    // Mirrors the kind 0 poll, but the request is hosted by the activity's
                    // baseActivity and the listener is built with 28.
                    WalletCardHelper sharedInstance2 = WalletCardHelper.sharedInstance();
                    BaseActivity baseActivity = walletActivity.baseActivity;
                    FirebaseTokenListener tokenListener2 = new FirebaseTokenListener(28, multiCountDownTimer4);
                    sharedInstance2.getClass();
                    WalletCardHelper.requestSecurePage(baseActivity, (String) obj, tokenListener2);
                    return;
                }
                return;
        }
    }
}
