/*
 * Steers the host activity's WebView when a navigation bar button is clicked, with the action
 * fixed when the listener is built.
 */
package app.ui3;

import android.view.View;
import android.webkit.WebView;

import com.ixvovo.globalmall.WebActivity;

/**
 * The navigation bar of the in-app web page: action 0 goes back, 1 goes forward, and any other
 * value reloads.
 */
public final class WebNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final WebActivity host;

    public WebNavigationClickListener(WebActivity activity, int action) {
        this.action = action;
        this.host = activity;
    }

    @Override
    public final void onClick(View view) {
        // The WebView is read from the host's binding on each click rather than kept, so the
        // current view is always the one used.
        WebView webView = this.host.binding.webView;
        switch (action) {
            case 0:
                // A click at either end of the history does nothing.
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                return;
            case 1:
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                return;
            default:
                webView.reload();
                return;
        }
    }
}
