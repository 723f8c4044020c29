/*
 * Plays two roles for a WalletActivity reached through presenter.target. As a PayAuthCallback,
 * after a successful lock verification it requests the card code for the activity's current card
 * and passes a new instance of itself as the CardCodeCallback. As that CardCodeCallback, it
 * forwards the code and the expiry date to the activity's showCardResult.
 */
package wallet;

import app.ui3.BaseActivity;
import app.wallet.WalletCardHelper;

import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.local.CardCodeCallback;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

import app.member.ui.MemberCallback;

public final class WalletPayAuthCallback implements PayAuthCallback, CardCodeCallback {
    public final MemberCallback presenter;
    
    public WalletPayAuthCallback(MemberCallback presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void code(String cardCode, String expiryDate) {
        MemberCallback p = this.presenter;
        // If presenter is null, getClass() throws NullPointerException before the target cast.
        p.getClass();
        int i = WalletActivity.DEFAULT_VALUE;
        ((WalletActivity)p.target).showCardResult(cardCode, expiryDate);
    }
    
    @Override
    public void onSuccess() {
        MemberCallback p = this.presenter;
        p.getClass();
        WalletCardHelper h = WalletCardHelper.sharedInstance();
        int i = WalletActivity.DEFAULT_VALUE;
        WalletActivity a = (WalletActivity)p.target;
        BaseActivity b = a.activity;
        WalletCardInfo info = a.cardInfo;
        // A fresh instance holding the same presenter receives the code, so the flow ends in
        // code() on the same WalletActivity.
        CardCodeCallback cb = new WalletPayAuthCallback(p);
        h.getClass();
        WalletCardHelper.requestCardCode(b, info, cb);
    }
}
