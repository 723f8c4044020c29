package app.webview;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FragmentWebViewClient extends WebViewClient {
    /**
     * Fragment that receives page-finished events; every callback dereferences it, so it must be
     * non-null.
     */
    public final WebViewFragment fragment;

    public FragmentWebViewClient(WebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        fragment.onPageLoaded(view, url);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(handler, "handler");
        Intrinsics.checkNotNullParameter(error, "error");
        fragment.getClass();
        // cancel() stops the load that raised the error, whatever kind of SSL error it is.
        handler.cancel();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        if (fragment.webHandler != null) {
            Intrinsics.checkNotNullExpressionValue(request.getUrl().toString(), "request.url.toString()");
        }
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
        // intent:// and market:// links are swallowed; everything else gets the default handling
        return !StringsKt.startsWith(url, "intent://", false) && !StringsKt.startsWith(url, "market://", false) ? super.shouldOverrideUrlLoading(view, request) : true;
    }
}
