package app.back;

import android.window.OnBackInvokedCallback;

import app.ui5.DialogCloseListener;

/**
 * A back callback registered with the platform's OnBackInvokedDispatcher (API 33 and later); kind
 * says what back does. Kind 1 ends the action mode of a screen (its DialogCloseListener).
 */
public final class BackCallback implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        switch (this.kind) {
            case 1:
            default:
                ((DialogCloseListener) this.target).onBackPressed();
                return;
        }
    }
}
