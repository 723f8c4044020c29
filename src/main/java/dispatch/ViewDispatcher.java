package dispatch;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.model.member.ProfileResponse;
import com.ixvovo.globalmall.park.ParkingBindActivity;

/**
 * Two roles. As a view binding it keeps the full-screen parking map screen's root and image.
 * As a reply callback of kind 2 it fills the parking ticket binding screen's licence plate field
 * with the member's car number from the profile, then ends the screen's progress.
 */
public final class ViewDispatcher implements ResponseCallback {

    public final int kind;
    public final Object target;
    public RelativeLayout root;
    public View imageView;

    public ViewDispatcher (RelativeLayout root, View imageView) {
        this.kind = 0;
        this.target = null;
        this.root = root;
        this.imageView = imageView;
    }

    public ViewDispatcher (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onSuccess (Object response) {
        if (this.kind != 2 || response == null) {
            return;
        }
        ParkingBindActivity activity = (ParkingBindActivity) this.target;
        String carNumber = ((ProfileResponse) response).getCar_no();
        if (carNumber != null && activity.secondFieldItem != null) {
            ((EditText) activity.secondFieldItem.inputView).setText(carNumber);
        }
    }

    @Override
    public final void onError (String code, String message, boolean connectionError) {
        if (this.kind == 2 && message != null) {
            AppUtils.showErrorDialog((ParkingBindActivity) this.target, message);
        }
    }

    @Override
    public final void onFinish (String requestName) {
        if (this.kind == 2) {
            ((ParkingBindActivity) this.target).hideProgress();
        }
    }
}
