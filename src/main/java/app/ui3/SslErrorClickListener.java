package app.ui3;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import app.ui.webdialog.SslErrorCallback;
import com.ixvovo.globalmall.WebActivity;

/**
 * The two buttons of the "trust this certificate?" dialog of {@link WebActivity}. Mode 0 trusts:
 * the error kind is remembered so the page does not ask again, and the load goes on. Any other
 * mode refuses: the load is cancelled and the page closes.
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
                ((SslErrorHandler) h.handler).proceed();
                break;
            default:
                ((SslErrorHandler) h.handler).cancel();
                ((WebActivity) h.activity).finish();
                break;
        }
    }
}
