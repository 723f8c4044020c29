package handler;

import android.widget.Toast;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.park.ParkingBindActivity;

/**
 * Reply callback of kind 3: the parking ticket binding request of the binding screen. A bound
 * ticket is confirmed and the screen closes; a failure is shown; the progress ends either way.
 */
public final class ClickDispatcher implements ResponseCallback {

    public final int kind;
    public final Object target;

    public ClickDispatcher (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess (Object response) {
        ParkingBindActivity activity = (ParkingBindActivity) this.target;
        Toast.makeText(activity, R.string.bind_success, Toast.LENGTH_SHORT).show();
        activity.finish();
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        if (message != null) {
            AppUtils.showErrorDialog((ParkingBindActivity) this.target, message);
        }
    }

    @Override
    public final void onFinish (String requestName) {
        ((ParkingBindActivity) this.target).hideProgress();
    }
}
