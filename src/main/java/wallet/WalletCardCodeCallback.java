/*
 * Passes a card code and its expiry date from CardCodeCallback.code to the held WalletActivity's
 * showCardResult. WalletMenuClickListener gives one to WalletCardHelper.requestCardCode.
 */
package wallet;

import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.local.CardCodeCallback;

public final class WalletCardCodeCallback implements CardCodeCallback {
    public final WalletActivity activity;
    
    public WalletCardCodeCallback(WalletActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void code(String cardCode, String expiryDate) {
        int i = WalletActivity.DEFAULT_VALUE;
        this.activity.showCardResult(cardCode, expiryDate);
    }
}
