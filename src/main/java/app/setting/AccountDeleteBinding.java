package app.setting;

import android.widget.TextView;

/**
 * Views of the account deletion screen that the co-branded card check (app.dispatch2.ActionDispatcher
 * kind 26) updates: the tips text and the check of the co-branded card row.
 */
public final class AccountDeleteBinding {
    public final TextView tipsText;
    public final TextView confirmButton;

    public AccountDeleteBinding(TextView tipsText, TextView confirmButton) {
        this.tipsText = tipsText;
        this.confirmButton = confirmButton;
    }
}
