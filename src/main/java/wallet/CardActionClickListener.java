/*
 * Runs the entries of the WalletActivity card menu for one card. Every branch except 2 first hides
 * the menu overlay. Action 0 asks for confirmation and hands the dialog a new instance with action
 * 2, which sends the removal request for Ctbc cards. Action 1 opens the transaction history with
 * the card passed as JSON. Any other action stores the card id as the top card and reloads the
 * list. CardItemClickListener creates actions 0, 1 and 3 for the menu buttons.
 */
package wallet;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.RelativeLayout;

import app.adapter2.CtbcRemoveCardCallback;
import app.analytics.InAppDialog;
import app.ctbc.CtbcRepository;
import app.ui.webdialog.SslErrorCallback;
import app.callbacks.CallbackBridge;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.wallet.WalletCardHelper;

import com.bumptech.glide.h_2;
import com.facebook.B_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.member.wallet.WalletActivity;
import com.ixvovo.globalmall.member.wallet.WalletTxnHistoryActivity;
import com.ixvovo.globalmall.model.ctbc.CtbcRemoveCardBody;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

public final class CardActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 confirms removal, 1 opens history, 2 removes the card, and
     * any other value pins the card as the top card.
     */
    public final int action;
    public final WalletActivity activity;
    public final WalletCardInfo cardInfo;
    
    public CardActionClickListener(WalletActivity activity, WalletCardInfo cardInfo, int action) {
        this.action = action;
        this.activity = activity;
        this.cardInfo = cardInfo;
    }
    
    @Override
    public final void onClick(View v) {
        WalletCardInfo info = this.cardInfo;
        WalletActivity a = this.activity;
        switch (this.action) {
        case 0:
            ((RelativeLayout) ((InAppDialog) a.binding.dialogBinding).source).setVisibility(View.GONE);
            // Removal is deferred. A listener with action 2 for the same activity and card is the
            // dialog's last argument, so step 2 runs only from that dialog and not from this
            // click.
            AppUtils.showTwoButtonDialogWithTitle(
                a.activity,
                a.getString(2131822843),
                a.getString(2131822841),
                a.getString(2131822840),
                a.getString(2131822842),
                null,
                new CardActionClickListener(a, info, 2));
            break;
        case 1:
            ((RelativeLayout) ((InAppDialog) a.binding.dialogBinding).source).setVisibility(View.GONE);
            Intent i = new Intent(a.activity, WalletTxnHistoryActivity.class);
            // The card goes to the history screen as a Gson JSON string under the key card_info,
            // so that screen must parse it back into a matching model.
            String json = new Gson().toJson(info);
            i.putExtra("card_info", json);
            a.activity.startActivity(i);
            break;
        case 2: {
            int ii = WalletActivity.DEFAULT_VALUE;
            WalletCardHelper helper = WalletCardHelper.sharedInstance();
            BaseActivity context = a.activity;
            helper.getClass();
            String bank = info.getBank();
            // getBank() must not return null, or this getClass() call throws NullPointerException
            // before the comparison. Cards from other banks fall through and nothing is sent.
            bank.getClass();
            // Only CTBC cards can be unbound here
            if (!bank.equals("Ctbc")) {
            } else {
                String cardID = info.getCard_id();
                h_2 handler = h_2.n();
                // The removeCard key is registered on the handler's bridge before the request goes
                // out, and the same handler is then given to CtbcRemoveCardCallback.
                String k = "removeCard";
                ((CallbackBridge) handler.o).addList(k);
                CtbcRepository repository = CtbcRepository.getInstance();
                CtbcRemoveCardBody body = new CtbcRemoveCardBody(cardID);
                B_2 target = new B_2(context, new CtbcRemoveCardCallback(context, handler));
                // The request body carries only the card id, and CtbcRemoveCardCallback, wrapped
                // together with the activity context, receives the result.
                repository.execute(repository.api.removeCard(body), target);
                break;
            }
            break;
        }
        default:
            ((RelativeLayout) ((InAppDialog) a.binding.dialogBinding).source).setVisibility(View.GONE);
            String cardID = info.getCard_id();
            Context context = a.activity;
            String prefName = "WALLET_PREF";
            int mode = 0;
            // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory preferences at once
            // and writes to disk in the background, so anything that reads WALLET_PREF afterwards
            // sees the new TOP_CARD_ID.
            SharedPreferences.Editor editor = context.getSharedPreferences(prefName, mode).edit();
            String key = "TOP_CARD_ID";
            editor.putString(key, (String)cardID);
            editor.apply();
            a = this.activity;
            WalletCardHelper h = WalletCardHelper.sharedInstance();
            BaseActivity b = a.activity;
            // The list is reloaded through the shared helper only after the new top card id has
            // been stored.
            h.reloadCardList((BaseActivity)b);
        }
    }
}
