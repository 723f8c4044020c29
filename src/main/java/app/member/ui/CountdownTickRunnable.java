package app.member.ui;

import android.os.CountDownTimer;

import app.timer.DialogCountDownTimer;
import app.ui3.AppUtils;
import app.voucher.VoucherListFragment;
import com.ixvovo.globalmall.R;

import java.util.Date;

/**
 * Formats the remaining countdown time for one of two fragments. Type 0 updates a member card
 * fragment, and any other type updates the voucher list.
 */
public final class CountdownTickRunnable implements Runnable {
    public final int type;
    public final CountDownTimer timer;
    public final long millis;

    public CountdownTickRunnable(CountDownTimer timer, long millis, int type) {
        this.type = type;
        this.timer = timer;
        this.millis = millis;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                // The cast binds before the division, so the int value of millis is divided by
                // 1000 and sub-second parts are dropped. For example, 125 400 ms becomes 125 s,
                // and the Date is set to 125 000 ms.
                int seconds = (int) millis / 1000;
                MemberCardFragment fragment = (MemberCardFragment) ((DialogCountDownTimer) timer).fragment;
                Date date = new Date();
                date.setTime(seconds * 1000);
                fragment.cardViews.countdownText.setText(fragment.getString(2131821495, AppUtils.formatDate(AppUtils.minuteSecondFormat, date)));
                return;
            }
            default: {
                VoucherListFragment voucherFragment = (VoucherListFragment) ((DialogCountDownTimer) timer).fragment;
                int secTotal = (int) millis / 1000;
                Date fetchedDate = new Date();
                fetchedDate.setTime(secTotal * 1000);
                voucherFragment.prefs.countdownText.setText(voucherFragment.getString(R.string.new_voucher_cool_down, AppUtils.formatDate(AppUtils.minuteSecondFormat, fetchedDate)));
                return;
            }
        }
    }
}
