/*
 * Renders the HTML string from the intent's "content" extra in a WebView under a fixed toolbar
 * title. The WebView is set up as in WalletBindCardWebActivity: JavaScript and DOM storage on,
 * zoom off, cache cleared, then loaded as UTF-8 HTML with no base URL. Here the
 * SwitchingWebViewClient gets 8 instead of 7.
 */
package com.ixvovo.globalmall.member.wallet;

import app.webview.SwitchingWebViewClient;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixvovo.globalmall.R;

public class WalletOTPWebActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    public String content;
    public WebView webView;

    @Override
    public final int getLayoutResId() {

        return 2131492953;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            // Without an intent, content stays null and is still passed to loadDataWithBaseURL.
            content = getIntent().getStringExtra("content");
        }

        // 設置 toolbar title
        setTitleRes(R.string.wallet_otp_webview_desc);

        webView = (WebView)findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //允許網頁打開新窗口
        webSettings.setBuiltInZoomControls(false); //設置是否可以縮放
        webSettings.setSupportZoom(false); //設置是否支持縮放
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new SwitchingWebViewClient(this, 8));
        webView.clearCache(true);

        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null);

    }

}
