/*
 * Plays one of two roles depending on target. As CardCodeCallback it selects the card at index in
 * a WalletCardFragment and shows it with the code it receives; as an accessibility command it sets
 * a SheetStateTarget's state to index.
 */
package app.member.ui;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import app.sheet.SheetStateTarget;
import com.ixvovo.globalmall.model.local.CardCodeCallback;
import com.ixvovo.globalmall.model.wallet.WalletCardInfo;

public final class SideSheetCardListener implements CardCodeCallback, AccessibilityViewCommand {

    public final Object target;
    public final int index;

    public SideSheetCardListener(int i, Object obj) {
        this.target = obj;
        this.index = i;
    }

    @Override
    public void code(String code, String type) {
        WalletCardFragment fragment = (WalletCardFragment) this.target;
        // cardInfo is set before showWalletCard, so the display uses the card picked at index; an
        // index outside cards throws IndexOutOfBoundsException.
        fragment.cardInfo = (WalletCardInfo) fragment.cards.get(index);
        fragment.showWalletCard(code, type);
    }

    @Override
    public boolean perform(View sheet, AccessibilityViewCommand.CommandArguments arguments) {
        ((SheetStateTarget) this.target).setState(this.index);
        // Returning true reports the accessibility command as handled.
        return true;
    }
}
