package tasks;

import android.Manifest;

import androidx.core.content.ContextCompat;

import com.ixvovo.globalmall.member.coupon.VoucherDepositActivity;

import launcher.ActivityResultManager;

/**
 * A delayed step of a screen, picked by kind. Kind 17 starts the card scanner of the voucher
 * deposit screen, first asking for the camera permission when it is not granted yet.
 */
public final class ExchangeTabColorListener implements Runnable {

    public final int kind;
    public final Object target;

    public ExchangeTabColorListener (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run () {
        if (this.kind != 17) {
            return;
        }
        final VoucherDepositActivity activity = (VoucherDepositActivity) this.target;
        if (activity.isFinishing()) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == 0) {
            activity.startScanner();
            return;
        }
        ActivityResultManager manager = ActivityResultManager.getInstance();
        if (manager.launcher != null) {
            manager.onGranted = new Runnable() {
                @Override
                public void run () {
                    activity.startScanner();
                }
            };
            manager.launcher.launch(Manifest.permission.CAMERA);
        }
    }
}
