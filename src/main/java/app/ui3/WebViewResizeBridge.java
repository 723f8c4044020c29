package app.ui3;

import android.webkit.JavascriptInterface;

import app.host.ActivityHost;
import app.ui.listeners.ScrollToBottomListener;

public final class WebViewResizeBridge {
    public ScrollToBottomListener sizer;
    public ActivityHost context;

    @JavascriptInterface
    public void resize(final float height) {
        float density = this.context.getResources().getDisplayMetrics().density;
        this.sizer.group.setHeight((int) (height * density));
    }
}
