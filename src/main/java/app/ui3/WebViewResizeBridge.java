/*
 * JavaScript bridge that scales a height reported by the page by screen density, so 100 at density
 * 2.5 becomes 250, and passes it to the listener's group.
 */
package app.ui3;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;
import app.ui.listeners.ScrollToBottomListener;

public final class WebViewResizeBridge {
    public ScrollToBottomListener listener;
    public FragmentActivity context;

    @JavascriptInterface
    public void resize(final float height) {
        float density = this.context.getResources().getDisplayMetrics().density;
        this.listener.group.updateScrollState((int) (height * density));
    }
}
