/*
 * Displays the HTML string from the launching intent's "content" extra in a WebView, using the
 * "title" extra as the toolbar title. onCreate reads both extras and enables JavaScript and DOM
 * storage while turning zoom off. It then attaches a SwitchingWebViewClient, clears the cache and
 * loads the string as UTF-8 HTML with no base URL.
 */
package com.ixvovo.globalmall.member.wallet;

import app.webview.SwitchingWebViewClient;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixvovo.globalmall.R;

import java.util.ArrayList;

public class WalletBindCardWebActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public WebView webView;
    public String title;
    public String content;

    public WalletBindCardWebActivity() {
        new ArrayList<>();
    }

    @Override
    public final int getLayoutResId() {

        return R.layout.common_static_page;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Without an intent, title and content both stay null and are passed on as such.
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            content = getIntent().getStringExtra("content");
        }

        // 設置 toolbar title
        setTitleText(title);

        webView = (WebView) findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允許網頁打開新窗口
        webSettings.setBuiltInZoomControls(false); //設置是否可以縮放
        webSettings.setSupportZoom(false); //設置是否支持縮放
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new SwitchingWebViewClient(this, 7));

        // Passing true clears disk files as well, so nothing cached by an earlier page is reused
        // for this content.
        webView.clearCache(true);
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }
}
