/*
 * Callbacks for WalletCardFragment covering picker selection, wallet-lock success, card-code
 * delivery and carrier-barcode input. Kind matters only in code(): kind 2 shows the code for the
 * current cardInfo, while any other kind first resets cardInfo to the first card.
 */
package app.member.ui;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import app.barcode.PhoneBarcodeApi;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import app.ui3.InputConfirmCallback;
import app.wallet.WalletCardHelper;
import com.ixvovo.globalmall.model.local.CardCodeCallback;
import com.ixvovo.globalmall.model.payauth.PayAuthCallback;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

public final class WalletCallback implements OnOptionsSelectListener, PayAuthCallback, CardCodeCallback, InputConfirmCallback {

    public final int kind;
    public final WalletCardFragment target;

    public WalletCallback(WalletCardFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onInputConfirmed(String carrierBarcode) {
        WalletCardFragment fragment = this.target;
        // A non-empty barcode is first checked with the server under a loading tag, and its result
        // goes to an h_2 built with the fragment, 21 and the barcode. Empty input goes straight to
        // updateCarrierBarcode.
        if (!TextUtils.isEmpty(carrierBarcode)) {
            fragment.addLoadingTag("performCheckPhoneBarcodeRequest");
            PhoneBarcodeApi.getInstance().checkPhoneBarcode(
                    new com.facebook.B_2(fragment.requireActivity(), new com.bumptech.glide.h_2(fragment, 21, carrierBarcode)),
                    carrierBarcode);
        } else {
            fragment.updateCarrierBarcode(carrierBarcode.toUpperCase());
        }
    }

    @Override
    public void code(String code, String type) {
        switch (this.kind) {
            case 2:
                this.target.showWalletCard(code, type);
                return;
            default: {
                WalletCardFragment fragment = this.target;
                // Resets the selection to the first card before showing it; an empty cards list
                // throws IndexOutOfBoundsException here.
                fragment.cardInfo = (WalletCardInfo) fragment.cards.get(0);
                fragment.showWalletCard(code, type);
                return;
            }
        }
    }

    @Override
    public void onOptionsSelect(int position, int width, int height) {
        WalletCardFragment fragment = this.target;
        WalletCardHelper.sharedInstance();
        FragmentActivity activity = fragment.hostActivity;
        // position indexes cards directly, because the picker rows are built from cards in the
        // same order.
        WalletCardInfo cardInfo = (WalletCardInfo) fragment.cards.get(position);
        // cardInfo is not changed here; SideSheetCardListener sets it only when the code arrives,
        // so cardInfo still names the previous card while the request is pending.
        SideSheetCardListener cardCallback = new SideSheetCardListener(position, fragment);
        WalletCardHelper.requestCardCode(activity, cardInfo, cardCallback);
    }

    @Override
    public void onSuccess() {
        WalletCardFragment fragment = this.target;
        // Runs after the wallet lock check passes; loaded is set before the card view is shown.
        fragment.loaded = true;
        fragment.showCardInfoView();
    }
}
