/*
 * Handles a button tap on the SSL error dialog of a WebActivity page. Both choices dismiss the
 * dialog and cancel the pending SslErrorHandler. The first choice also records the error's primary
 * code in the activity's pendingItems. The other choice closes the activity instead.
 */
package app.ui3;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import com.ixvovo.globalmall.WebActivity;

import app.ui.webdialog.SslErrorCallback;

public final class DialogCloseListener implements DialogInterface.OnClickListener {

    // 0 cancels the load over the SSL error and stays, anything else cancels and closes the page
    public final int action;
    /**
     * Holds the activity, the SslError and the SslErrorHandler. onClick casts them to those types,
     * so other values throw ClassCastException.
     */
    public final SslErrorCallback state;

    public DialogCloseListener(SslErrorCallback sslErrorCallback, int i) {
        this.action = i;
        this.state = sslErrorCallback;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                SslErrorCallback sslErrorCallback = this.state;
                // The dialog is dismissed before the SSL handler is cancelled, so it is gone
                // whatever the handler does next.
                dialogInterface.dismiss();
                ((WebActivity) sslErrorCallback.activity).pendingItems.add(Integer.valueOf(((SslError) sslErrorCallback.error).getPrimaryError()));
                ((SslErrorHandler) sslErrorCallback.handler).cancel();
                return;
            default:
                SslErrorCallback sslErrorCallback2 = this.state;
                // In this branch, cancelling the handler before calling finish() means the load is
                // refused before the page closes.
                dialogInterface.dismiss();
                ((SslErrorHandler) sslErrorCallback2.handler).cancel();
                ((WebActivity) sslErrorCallback2.activity).finish();
                return;
        }
    }
}
