/*
 * Click handler that closes the bind-card web screen. Whatever action code it was built with, it
 * casts the client's listener to WalletBindCardWebActivity and finishes that activity.
 */
package wallet;

import android.view.View;

import app.webview.SwitchingWebViewClient;

import com.ixvovo.globalmall.member.wallet.WalletBindCardWebActivity;

public final class BindCardWebClickListener implements View.OnClickListener {
    public final int action;
    /**
     * The listener must be a WalletBindCardWebActivity, or the cast in onClick throws
     * ClassCastException.
     */
    public final SwitchingWebViewClient holder;
    
    public BindCardWebClickListener(SwitchingWebViewClient holder, int action) {
        this.action = action;
        this.holder = holder;
    }
    
    @Override
    public final void onClick(View v) {
        switch (this.action) {
        case 0:
            ((WalletBindCardWebActivity)this.holder.listener).finish();
            break;
        default:
            ((WalletBindCardWebActivity)this.holder.listener).finish();
            break;
        }
    }
}
