/*
 * WebView that swallows a NullPointerException thrown by the platform's window-focus handling,
 * leaving focus changes otherwise unchanged.
 */
package app.ui.webdialog;

import android.content.Context;
import android.webkit.WebView;

public final class SafeWebView extends WebView {

    public SafeWebView(Context context) {
        super(context);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        try {
            super.onWindowFocusChanged(hasWindowFocus);
        } catch (NullPointerException unused) {
        }
    }
}
