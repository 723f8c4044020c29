package app.function;

import com.annimon.stream.function.Function;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

/**
 * Maps list items to what a screen shows of them, chosen by kind. Kind 26: a bound wallet card
 * to its picker row, the issuer name and the last four characters of the masked card number
 * (e.g. "Issuer *1234"), the same label as the card view.
 */
public final class ItemMapper implements Function {

    public final int kind;

    public ItemMapper (int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply (Object item) {
        WalletCardInfo card = (WalletCardInfo) item;
        String maskedPan = card.getMasked_pan();
        String lastDigits = maskedPan == null ? "" : maskedPan.substring(Math.max(0, maskedPan.length() - 4));
        return card.getIssuer_name() + " *" + lastDigits;
    }
}
