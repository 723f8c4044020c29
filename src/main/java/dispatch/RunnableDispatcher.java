package dispatch;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.ui3.WebProgressChromeClient;
import app.webview.SwitchingWebViewClient;

import com.ixvovo.globalmall.ECWebActivity;

/**
 * Deferred steps of the app's screens, picked by kind. Kind 6 opens the mall shop's page in the
 * in-app shop browser: the page runs its scripts and keeps its storage, and the shop browser's own
 * clients (SwitchingWebViewClient kind 3, WebProgressChromeClient kind 0) take its links, its
 * progress and the state of its back and forward buttons, as WebActivity sets up its own.
 */
public final class RunnableDispatcher implements Runnable {

    public final int kind;
    public final Object target;

    public RunnableDispatcher (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run () {
        if (this.kind != 6) {
            return;
        }
        ECWebActivity activity = (ECWebActivity) this.target;
        WebView webView = activity.binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUserAgentString(settings.getUserAgentString() + "globalmallapp");
        webView.setWebViewClient(new SwitchingWebViewClient(activity, 3));
        webView.setWebChromeClient(new WebProgressChromeClient(activity, 0));
        webView.loadUrl(activity.url);
        activity.binding.back.setEnabled(false);
        activity.binding.forward.setEnabled(false);
    }
}
