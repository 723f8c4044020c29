package app.ui3;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import app.ui.webdialog.SslErrorCallback;
import com.ixvovo.globalmall.WebActivity;

/**
 * The two buttons of the "trust this certificate?" dialog of {@link WebActivity}. Neither loads
 * over an unverified connection. Mode 0 stays: the error kind is remembered so the page does not
 * ask again, and the load is cancelled. Any other mode cancels the load and closes the page.
 */
public final class SslErrorClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final SslErrorCallback holder;

    public SslErrorClickListener(SslErrorCallback h, int m) {
        this.mode = m;
        this.holder = h;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SslErrorCallback h = this.holder;
        dialog.dismiss();
        switch (mode) {
            case 0:
                ((WebActivity) h.activity).pendingItems.add(((SslError) h.error).getPrimaryError());
                ((SslErrorHandler) h.handler).cancel();
                break;
            default:
                ((SslErrorHandler) h.handler).cancel();
                ((WebActivity) h.activity).finish();
                break;
        }
    }
}
