/*
 * Copies a WebView's load progress, 0 to 100, into a field of the host screen, with hostKind
 * choosing ECWebActivity.index for 0, WebActivity.progress for 1 and
 * ActivitySignupActivity.retryCount for any other value.
 */
package app.ui3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.WebActivity;
import com.ixvovo.globalmall.activity.ActivitySignupActivity;

public final class WebProgressChromeClient extends WebChromeClient {
    public final int hostKind;
    public final BaseActivity host;

    public WebProgressChromeClient(BaseActivity activity, int kind) {
        hostKind = kind;
        host = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // The host is cast according to its kind, so a host of the wrong class fails with
        // ClassCastException on the first progress report, after super has run.
        switch (hostKind) {
            case 0:
                super.onProgressChanged(view, newProgress);
                ((ECWebActivity) host).index = newProgress;
                return;
            case 1:
                super.onProgressChanged(view, newProgress);
                ((WebActivity) host).progress = newProgress;
                return;
            default:
                super.onProgressChanged(view, newProgress);
                ((ActivitySignupActivity) host).retryCount = newProgress;
                return;
        }
    }
}
