/*
 * Fragment that shows either a URL or an HTML string in a WebView, chosen from its arguments once
 * the activity is created. A progress bar is shown before loading and hidden when a page finishes.
 * Views are fetched through findCachedView, which memoizes findViewById results in viewCache;
 * onDestroyView empties that cache so a recreated view is looked up fresh. setupWebView picks
 * FragmentWebViewClient on API 24 and later and SwitchingWebViewClient type 0 below, and both call
 * back into onPageLoaded.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;

import app.ui.BaseProgressFragment;

import x3.e_2;

public final class WebViewFragment extends BaseProgressFragment {
    public e_2 webHandler;
    /**
     * When both url and htmlData are set, url takes precedence in setupWebView.
     */
    public String url;
    public String htmlData;
    /**
     * Maps a boxed view id to the View found. Only findCachedView fills it.
     */
    public final LinkedHashMap viewCache;

    public WebViewFragment() {
        super();
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        BaseBundle args = getArguments();
        // extra_url wins over extra_data, so with both keys only url is read. If the present key
        // holds null, the field keeps its current value.
        if (args != null) {
            if (args.containsKey("extra_url")) {
                url = args.getString("extra_url", url);
            } else if (args.containsKey("extra_data")) {
                htmlData = args.getString("extra_data", htmlData);
            }
        }
        // This runs after onCreateView, because findCachedView needs getView() to be non-null.
        setupWebView();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131493012, container, false);
    }

    @Override
    public final void onDestroyView() {
        ((WebView) findCachedView(2131297769)).clearFormData();
        ((WebView) findCachedView(2131297769)).clearCache(true);
        ((WebView) findCachedView(2131297769)).stopLoading();
        super.onDestroyView();
        clearViews();
    }

    @Override
    public final void clearViews() {
        viewCache.clear();
    }

    // Looks a view up by id once and keeps it for later calls
    public final View findCachedView(int id) {
        LinkedHashMap cache = this.viewCache;
        View view = (View) cache.get(id);
        // On a miss the root view is searched. When the root is gone or the id is absent, null is
        // returned and nothing is cached, so later calls retry the lookup.
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    cache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final void onPageLoaded(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // The null check covers a page finishing after the view is gone.
        if ((ProgressBar) findCachedView(2131297201) != null) {
            ((ProgressBar) findCachedView(2131297201)).setVisibility(4);
        }
    }

    public final void setupWebView() {
        ((ProgressBar) findCachedView(2131297201)).setVisibility(0);
        ((WebView) findCachedView(2131297769)).getSettings().setJavaScriptEnabled(true);
        ((WebView) findCachedView(2131297769)).getSettings().setCacheMode(2);
        ((WebView) findCachedView(2131297769)).getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        ((WebView) findCachedView(2131297769)).getSettings().setAppCacheEnabled(false);
        ((WebView) findCachedView(2131297769)).getSettings().setDisplayZoomControls(false);
        ((WebView) findCachedView(2131297769)).getSettings().setBuiltInZoomControls(true);
        ((WebView) findCachedView(2131297769)).getSettings().setDomStorageEnabled(true);
        int sdkInt = Build.VERSION.SDK_INT;
        ((WebView) findCachedView(2131297769)).getSettings().setMixedContentMode(0);
        // Below API 24 WebView calls the String-based shouldOverrideUrlLoading, so the type 0
        // SwitchingWebViewClient applies the same rules there.
        if (sdkInt >= 24) {
            ((WebView) findCachedView(2131297769)).setWebViewClient(new FragmentWebViewClient(this));
        } else {
            ((WebView) findCachedView(2131297769)).setWebViewClient(new SwitchingWebViewClient(this, 0));
        }
        ((WebView) findCachedView(2131297769)).setWebChromeClient(new WebChromeClient());
        // A URL is loaded as given. Otherwise HTML data is shown as UTF-8 text with zoom controls
        // off and default font size 9. With neither set, nothing is loaded and the progress bar
        // stays visible.
        if (url != null) {
            ((WebView) findCachedView(2131297769)).loadUrl(String.valueOf(url));
        } else if (htmlData != null) {
            ((WebView) findCachedView(2131297769)).getSettings().setBuiltInZoomControls(false);
            ((WebView) findCachedView(2131297769)).getSettings().setDefaultFontSize(9);
            ((WebView) findCachedView(2131297769)).loadData(String.valueOf(htmlData), "text/html", "UTF-8");
        }
    }

    /** Shows the page's progress bar, as {@link #setupWebView()} does before a load. */
    @Override // app.ui.ProgressView
    public final void showProgress() {
        ProgressBar progressBar = (ProgressBar) findCachedView(2131297201);
        if (progressBar != null) {
            progressBar.setVisibility(0);
        }
    }

    /** Hides the page's progress bar, as {@link #onPageLoaded} does when a page finishes. */
    @Override // app.ui.ProgressView
    public final void hideProgress() {
        ProgressBar progressBar = (ProgressBar) findCachedView(2131297201);
        if (progressBar != null) {
            progressBar.setVisibility(4);
        }
    }
}
