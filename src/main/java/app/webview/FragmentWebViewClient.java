package app.webview;

import runtime.Intrinsics;

import text.StringExtensionsKt;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class FragmentWebViewClient extends WebViewClient {
    public final WebViewFragment fragment;

    public FragmentWebViewClient(WebViewFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.e(view, "view");
        Intrinsics.e(url, "url");
        fragment.onPageLoaded(view, url);
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        Intrinsics.e(view, "view");
        Intrinsics.e(handler, "handler");
        Intrinsics.e(error, "error");
        fragment.getClass();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.e(view, "view");
        Intrinsics.e(request, "request");
        if (fragment.webHandler != null) {
            Intrinsics.d(request.getUrl().toString(), "request.url.toString()");
        }
        String url = request.getUrl().toString();
        Intrinsics.d(url, "request.url.toString()");
        // intent:// and market:// links are swallowed; everything else gets the default handling
        return !StringExtensionsKt.startsWith(url, "intent://") && !StringExtensionsKt.startsWith(url, "market://") ? super.shouldOverrideUrlLoading(view, request) : true;
    }
}
