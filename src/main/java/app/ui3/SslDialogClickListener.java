/*
 * Handles the buttons of an SSL error dialog for ECWebActivity, using the activity, SslError and
 * SslErrorHandler held by a TagDao. Both modes dismiss the dialog and cancel the handler, so the
 * page with the certificate error is not loaded.
 */
package app.ui3;

import android.content.DialogInterface;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;

import app.core.TagDao;
import com.ixvovo.globalmall.ECWebActivity;

public final class SslDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final TagDao holder;

    public SslDialogClickListener(TagDao h, int m) {
        this.mode = m;
        this.holder = h;
    }

    @Override
    public final void onClick(DialogInterface p0, int which) {
        switch (mode) {
            // Mode 0 also records the error's primary code in loadedUrls and keeps the activity
            // open; every other mode finishes the activity.
            case 0:
                TagDao h = this.holder;
                p0.dismiss();
                ((ECWebActivity) h.activity).loadedUrls.add(((SslError) h.error).getPrimaryError());
                ((SslErrorHandler) h.handler).cancel();
                break;
            default:
                TagDao h1 = this.holder;
                p0.dismiss();
                ((SslErrorHandler) h1.handler).cancel();
                ((ECWebActivity) h1.activity).finish();
                break;
        }
    }
}
