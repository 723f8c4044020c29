package app.auth;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog that waits while the member authorises a request elsewhere (another device or app).
 * Its cancel button calls {@link #cancelRequest}, which gives up waiting and closes it.
 */
public class AuthDialogFragment extends DialogFragment {

    /** Whether the member gave up on the request. */
    public boolean cancelled;

    /** Gives up on the pending request and closes the dialog. */
    public void cancelRequest () {
        this.cancelled = true;
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }
}
