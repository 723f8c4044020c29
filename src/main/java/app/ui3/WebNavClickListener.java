/*
 * Click handler for an ECWebActivity's web view controls: action 0 goes back, 1 goes forward, and
 * any other value reloads the page.
 */
package app.ui3;

import android.view.View;

import com.ixvovo.globalmall.ECWebActivity;

public final class WebNavClickListener implements View.OnClickListener {
    public final int action;
    public final ECWebActivity host;

    public WebNavClickListener(ECWebActivity activity, int action) {
        this.action = action;
        host = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                ECWebActivity activity = this.host;
                // When there is no history in that direction the tap does nothing.
                if (activity.binding.webView.canGoBack()) {
                    activity.binding.webView.goBack();
                    return;
                }
                return;
            case 1:
                ECWebActivity activity2 = this.host;
                if (activity2.binding.webView.canGoForward()) {
                    activity2.binding.webView.goForward();
                    return;
                }
                return;
            default:
                this.host.binding.webView.reload();
                return;
        }
    }
}
