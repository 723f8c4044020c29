package A0;

import app.click.ReserveStoreFragment;
import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.model.member.ProfileResponse;

/**
 * Response callback chosen by kind. Kind 25 keeps the member profile on the reservation screen,
 * where openBooking pre-fills the booking form from it.
 */
public final class G_2 implements ResponseCallback {
    public final int n;
    public final Object o;

    public G_2(int kind, Object owner) {
        this.n = kind;
        this.o = owner;
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        ReserveStoreFragment fragment = (ReserveStoreFragment) this.o;
        // The alert is shown only when the network check passes.
        if (AppUtils.checkNetworkConnected(fragment.hostActivity, null)) {
            AppUtils.showAlertDialog(fragment.hostActivity, message, null, null);
        }
    }

    @Override
    public final void onSuccess(Object response) {
        ((ReserveStoreFragment) this.o).profile = (ProfileResponse) response;
    }

    @Override
    public final void onFinish(String requestName) {
        ((ReserveStoreFragment) this.o).hideProgress();
    }
}
