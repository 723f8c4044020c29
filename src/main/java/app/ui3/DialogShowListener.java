/*
 * Handles navigation buttons for a WebActivity's WebView. Each instance is fixed to one action
 * when it is built: back, forward or reload.
 */
package app.ui3;

import android.view.View;

import com.ixvovo.globalmall.WebActivity;

public final class DialogShowListener implements View.OnClickListener {

    // 0 goes back, 1 goes forward, anything else reloads the page
    public final int action;
    public final WebActivity activity;

    public DialogShowListener(WebActivity webActivity, int i) {
        this.action = i;
        this.activity = webActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                WebActivity webActivity = this.activity;
                // The canGoBack check turns a tap at the start of the history into a no-op instead
                // of a navigation.
                if (webActivity.binding.webView.canGoBack()) {
                    webActivity.binding.webView.goBack();
                    return;
                }
                return;
            case 1:
                WebActivity webActivity2 = this.activity;
                // A tap with no forward history does nothing.
                if (webActivity2.binding.webView.canGoForward()) {
                    webActivity2.binding.webView.goForward();
                    return;
                }
                return;
            default:
                WebActivity webActivity3 = this.activity;
                // Reload has no guard, since any loaded page can be reloaded.
                webActivity3.binding.webView.reload();
                return;
        }
    }
}
