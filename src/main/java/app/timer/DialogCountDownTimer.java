package app.timer;

import android.os.CountDownTimer;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.member.ui.CountdownTickRunnable;
import app.member.ui.MemberCardFragment;

/**
 * Counts down, once a second, the time a code shown in a fragment stays valid, writing the time
 * left on the UI thread. Kind 3 serves the voucher list's cool-down; any other kind the member
 * card's code, which is requested again when the time is up.
 */
public final class DialogCountDownTimer extends CountDownTimer {
    public final Fragment fragment;
    public final int kind;

    public DialogCountDownTimer(Fragment fragment, long millisInFuture, int kind) {
        super(millisInFuture, 1000);
        this.fragment = fragment;
        this.kind = kind;
    }

    private void post(long millisUntilFinished) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new CountdownTickRunnable(this, millisUntilFinished, kind == 3 ? 1 : 0));
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        post(millisUntilFinished);
    }

    @Override
    public void onFinish() {
        post(0);
        if (kind != 3 && fragment instanceof MemberCardFragment && fragment.isAdded()) {
            ((MemberCardFragment) fragment).requestCardCode();
        }
    }
}
