/*
 * Handles taps on a card row built by WalletCardAdapter. Action 0, wired only for Ctbc cards,
 * shows WalletActivity's menu overlay and binds its three buttons to CardActionClickListener
 * actions 3, 0 and 1 for this card. Any other action, wired to every row's container, asks
 * WalletLockController to verify the user for Ctbc cards. The verification result goes to
 * WalletPayAuthCallback.
 */
package wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.analytics.InAppDialog;
import app.member.ui.MemberCallback;

import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;
import com.ixvovo.globalmall.utils.WalletLockController;

public final class CardItemClickListener implements View.OnClickListener {
    public final int action;
    public final WalletCardAdapter adapter;
    public final WalletCardInfo cardInfo;
    
    public CardItemClickListener(WalletCardAdapter adapter, WalletCardInfo cardInfo, int action) {
        this.action = action;
        this.adapter = adapter;
        this.cardInfo = cardInfo;
    }
    
    @Override
    public final void onClick(View v) {
        WalletCardInfo info = this.cardInfo;
        WalletCardAdapter adapter = this.adapter;
        switch (this.action) {
        case 0:
            WalletCardCodeCallback callback = adapter.cardCallback;
            // The activity is reachable only through cardCallback, so until the adapter's
            // cardCallback is assigned this tap does nothing.
            if (callback == null) return;
            WalletActivity activity = callback.activity;
            // Show the card menu and bind its actions to this card
            ((RelativeLayout) ((InAppDialog) activity.binding.dialogBinding).source).setVisibility(View.VISIBLE);
            ((TextView) ((InAppDialog) activity.binding.dialogBinding).queue).setOnClickListener(new CardActionClickListener(activity, info, 3));
            ((TextView) ((InAppDialog) activity.binding.dialogBinding).extra).setOnClickListener(new CardActionClickListener(activity, info, 0));
            ((TextView) ((InAppDialog) activity.binding.dialogBinding).sink).setOnClickListener(new CardActionClickListener(activity, info, 1));
            break;
        default:
            MemberCallback cb = adapter.presenter;
            // With no presenter the tap is ignored. Cards whose bank is not Ctbc are ignored below
            // as well.
            if (cb == null) {
            } else {
                String bank = info.getBank();
                bank.getClass();
                if (!bank.equals("Ctbc")) {
                } else {
                    MemberCallback presenter = adapter.presenter;
                    WalletActivity w = (WalletActivity)presenter.target;
                    // The card is stored on the activity before verification, because
                    // WalletPayAuthCallback.onSuccess reads cardInfo from the activity to request
                    // the card code.
                    w.cardInfo = info;
                    WalletLockController c = WalletLockController.getInstance();
                    WalletPayAuthCallback payAuthCallback = new WalletPayAuthCallback(presenter);
                    c.verify(w.activity, payAuthCallback);
                }
            }
            break;
        }
    }
}
