package app.dispatch3;

import app.dispatch2.ResponseCallback;
import app.member.ui.WalletCardFragment;
import app.ui3.AppUtils;

/**
 * Back-end callbacks of the member screens, chosen by kind. Kind 25: the wallet card screen's
 * carrier (phone barcode) update; on success the profile is read again so that the card shows
 * the new barcode.
 */
public final class ResultCallback implements ResponseCallback {

    public final int kind;
    public final Object target;

    public ResultCallback (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onError (String code, String message, boolean connectionError) {
        WalletCardFragment fragment = (WalletCardFragment) this.target;
        // A network failure gets the not-connected alert from checkNetwork; a server error shows
        // its message.
        if (AppUtils.checkNetwork(fragment.hostActivity, null)) {
            AppUtils.showErrorDialog(fragment.hostActivity, message);
        }
    }

    @Override
    public void onSuccess (Object response) {
        ((WalletCardFragment) this.target).requestProfile();
    }

    @Override
    public void onFinish (String requestName) {
        ((WalletCardFragment) this.target).removeLoadingTag(requestName);
    }
}
