package dispatch;

import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixvovo.globalmall.ECWebActivity;

/**
 * Deferred steps of the app's screens, picked by kind. Kind 6 opens the mall shop's page in the
 * in-app shop browser: the page runs its scripts and keeps its storage, links stay inside the
 * browser, each loaded address is recorded for the back button, and the progress shown by the
 * screen is hidden once the page has loaded.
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
        final ECWebActivity activity = (ECWebActivity) this.target;
        WebView webView = activity.binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUserAgentString(settings.getUserAgentString() + "globalmallapp");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading (WebView view, WebResourceRequest request) {
                return false;
            }

            @Override
            public void onPageFinished (WebView view, String url) {
                super.onPageFinished(view, url);
                if (!activity.loadedUrls.contains(url)) {
                    activity.loadedUrls.add(url);
                    activity.index = activity.loadedUrls.size() - 1;
                }
                activity.hideProgress();
            }
        });
        if (activity.url != null) {
            webView.loadUrl(activity.url);
        }
    }
}
