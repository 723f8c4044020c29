package A0;

import app.click.ReserveStoreFragment;
import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.model.reservation.ReserveStoreListResponse;

/**
 * Response callback chosen by kind. Kind 20 takes the restaurant group's branches for the
 * reservation screen: they replace the fragment's list of branches, and once no request is
 * pending the list is filtered for the chosen party and shown.
 */
public final class Z_2 implements ResponseCallback {
    public final int n;
    public final Object o;

    public Z_2(int kind, Object owner) {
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
        ReserveStoreFragment fragment = (ReserveStoreFragment) this.o;
        fragment.shopButtons.clear();
        fragment.shopButtons.addAll(((ReserveStoreListResponse) response).getBranches());
    }

    @Override
    public final void onFinish(String requestName) {
        ReserveStoreFragment fragment = (ReserveStoreFragment) this.o;
        fragment.pendingRequests.remove(requestName);
        ReserveStoreFragment.refreshShopList(fragment);
    }
}
