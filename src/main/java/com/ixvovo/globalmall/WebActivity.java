/*
 * Shows one web page in a WebView with back, forward and reload buttons, choosing the URL from an
 * integer page type. Callers use startWithType, or startWithUrl, which stores the URL in the
 * web_pref preferences under type 100 instead of putting it in the intent; start and launch
 * forward to startWithUrl. onCreate reads title, type and store_id from the intent, builds the URL
 * through resolveUrl, configures the WebView and loads the page through the binding that
 * provideContentView fills.
 */
package com.ixvovo.globalmall;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.webview.SwitchingWebViewClient;

import app.ui3.BaseActivity;
import app.ui3.WebProgressChromeClient;
import ui.WebDownloadListener;
import app.ui3.WebNavigationClickListener;

import bindings.NavButtons;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvovo.globalmall.utils.PreferenceHelper;


import java.util.ArrayList;
import java.util.HashMap;

public class WebActivity extends BaseActivity {
    public static final int defaultType;
    public String title;
    /**
     * Page type from the intent, 0 when absent. It picks the branch in resolveUrl and decides
     * whether a header is sent.
     */
    public int type;
    /**
     * Holds the store_id extra, or the selected shop's code when the extra is missing; it fills
     * the placeholder of most formatted URLs.
     */
    public String storeId;
    public int progress;
    public String url;
    /**
     * Set by provideContentView and null until that has run.
     */
    public NavButtons binding;
    public final ArrayList pendingItems = new ArrayList<>();

    static {
        defaultType = 0;
    }

    /**
     * type picks a fixed page in resolveUrl; passing 100 here loads whatever URL startWithUrl last
     * saved.
     */
    public static void startWithType(Activity activity, String str, int i) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("type", i);
        activity.startActivity(intent);
    }

    /**
     * Only one URL is kept under a shared key, so a second call before the page reads it replaces
     * the first. apply() updates the in-memory preferences at once, so the new activity's
     * resolveUrl already sees the value.
     */
    public static void startWithUrl(Activity activity, String str, String str2) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("title", str);
        intent.putExtra("type", 100);
        SharedPreferences.Editor edit = activity.getSharedPreferences("web_pref", 0).edit();
        edit.putString("url", str2);
        edit.apply();
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.title = getIntent().getStringExtra("title");
        this.type = getIntent().getIntExtra("type", 0);
        // An empty store_id extra counts as missing and also falls back to the selected shop.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("store_id"))) {
            this.storeId = getIntent().getStringExtra("store_id");
        } else {
            this.storeId = PreferenceHelper.getSelectedShop(this.activity).getCode();
        }
        setTitleText(this.title);
        ImageView imageView = this.backButton;
        if (imageView != null) {
            imageView.setImageResource(2131624145);
        }
        this.binding.webViewBarBack.setOnClickListener(new WebNavigationClickListener(this, 0));
        this.binding.webViewBarForward.setOnClickListener(new WebNavigationClickListener(this, 1));
        this.binding.webViewBarReload.setOnClickListener(new WebNavigationClickListener(this, 2));
        this.url = resolveUrl();
        WebSettings settings = this.binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        // The suffix is appended to the existing user-agent string with no separator.
        settings.setUserAgentString(settings.getUserAgentString() + "globalmallapp");
        this.binding.webView.setWebChromeClient(new WebChromeClient());
        this.binding.webView.setWebViewClient(new SwitchingWebViewClient(this, 5));
        // This second setWebChromeClient call replaces the plain client set two lines above, so
        // WebProgressChromeClient is the one in effect.
        this.binding.webView.setWebChromeClient(new WebProgressChromeClient(this, 1));
        this.binding.webView.setDownloadListener(new WebDownloadListener(this, 1));
        // clearCache(true) also drops disk-cached files, so each opening fetches the page again.
        this.binding.webView.clearCache(true);
        HashMap<String, String> headers;
        // Only type 4 sends memberToken as a request header; resolveUrl also passes the token to
        // that type's format string.
        if (this.type == 4) {
            headers = new HashMap<>();
            headers.put("memberToken", PreferenceHelper.getUserToken(this.activity));
        } else {
            headers = null;
        }
        this.binding.webView.loadUrl(this.url, headers);
        // Both navigation buttons start disabled because the newly loaded page has no history yet.
        this.binding.webViewBarBack.setEnabled(false);
        this.binding.webViewBarForward.setEnabled(false);
        showProgress();
    }

    @Override
    public final View provideContentView() {
        // Checks each required child in order, and missingId is moved forward before each lookup
        // so the exception names the first one not found. Example: if appbar exists but webView
        // does not, the message carries webView's resource name. The appbar is only attached and
        // is not kept in binding.
        View inflate = getLayoutInflater().inflate(2131492956, null, false);
        int missingId = R.id.appbar;
        View appbar = ViewBindings.findChildViewById(inflate, R.id.appbar);
        if (appbar != null) {
            DiscountCodeBinding.attach(appbar);
            missingId = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.webView);
            if (webView != null) {
                missingId = R.id.web_view_bar;
                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.web_view_bar) != null) {
                    missingId = R.id.web_view_bar_back;
                    ImageView barBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.web_view_bar_back);
                    if (barBack != null) {
                        missingId = R.id.web_view_bar_forward;
                        ImageView barForward = (ImageView) ViewBindings.findChildViewById(inflate, R.id.web_view_bar_forward);
                        if (barForward != null) {
                            missingId = R.id.web_view_bar_reload;
                            ImageView barReload = (ImageView) ViewBindings.findChildViewById(inflate, R.id.web_view_bar_reload);
                            if (barReload != null) {
                                this.binding = new NavButtons((ConstraintLayout) inflate, webView, barBack, barForward, barReload);
                                return (ConstraintLayout) inflate;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * 100 returns the URL saved by startWithUrl, or an empty string if none was saved. Most other
     * types format a string resource with storeId, the shop code, the member id or the token, and
     * some read config values by key. Any type not listed, including the default 0, gives an empty
     * string.
     */
    private String resolveUrl() {
        int type = this.type;
        // code is always the selected shop's code, even when storeId came from the intent; only
        // cases 3 and 8 use it.
        String code = PreferenceHelper.getSelectedShop(this.activity).getCode();
        String string = "";
        if (type != 100) {
            switch (type) {
                case 2:
                    string = getString(2131820603, this.storeId, PreferenceHelper.getMemberId(this.activity), PreferenceHelper.getUserToken(this.activity));
                    break;
                case 3:
                    String string2 = getString(2131822505, this.storeId);
                    // Example: with shop code TWA1 the formatted URL is used as it is; with any
                    // other code, &uid= followed by the member id and &token= followed by the
                    // token are appended.
                    string = !TextUtils.equals(code, "TWA1")
                            ? new StringBuilder(string2).append("&uid=" + PreferenceHelper.getMemberId(this.activity) + "&token=" + PreferenceHelper.getUserToken(this.activity)).toString()
                            : string2;
                    break;
                case 4:
                    string = getString(2131821350, this.storeId, PreferenceHelper.getUserToken(this.activity));
                    break;
                case 5:
                    string = getString(2131820751, this.storeId);
                    break;
                case 6:
                    string = getString(2131820946, this.storeId);
                    break;
                case 7:
                    string = getString(2131821822, this.storeId);
                    break;
                case 8:
                    string = getString(2131822463, code);
                    break;
                case 9:
                    // Types 9, 10, 11, 23 and 24 take their URL from config values instead of
                    // string resources.
                    string = PreferenceHelper.getConfigValue(this.activity, "app_taiwan_high_speed_rail");
                    break;
                case 10:
                    string = PreferenceHelper.getConfigValue(this.activity, "app_taiwan_railway_administration");
                    break;
                case 11:
                    string = PreferenceHelper.getConfigValue(this.activity, "app_metropolitan_rapid_transit");
                    break;
                case 12:
                    string = getString(2131821238);
                    break;
                case 13:
                    string = getString(2131821241);
                    break;
                case 14:
                    string = getString(2131821236);
                    break;
                case 15:
                    string = getString(2131821237);
                    break;
                case 16:
                    string = getString(2131821239);
                    break;
                case 17:
                    string = getString(2131821240);
                    break;
                case 18:
                    string = getString(2131820572);
                    break;
                case 19:
                    string = getString(2131821464);
                    break;
                case 20:
                    string = getString(2131822500);
                    break;
                case 21:
                    string = getString(2131822169);
                    break;
                case 22:
                    string = getString(2131820754);
                    break;
                case 23:
                    string = PreferenceHelper.getConfigValue(this.activity, "app_taoyuan_metro");
                    break;
                case 24:
                    string = PreferenceHelper.getConfigValue(this.activity, "app_kaohsiung_rapid_transit");
                    break;
                case 25:
                    string = getString(2131822436);
                    break;
                case 26:
                    string = getString(2131821466);
                    break;
                default:
                    break;
            }
        } else {
            return this.activity.getSharedPreferences("web_pref", 0).getString("url", "");
        }
        return string;
    }

    /** Opens url under title; same as startWithUrl. */
    public static void start(Activity activity, String title, String url) {
        startWithUrl(activity, title, url);
    }

    /** Opens url under title; same as startWithUrl. */
    public static void launch(Activity activity, String title, String url) {
        startWithUrl(activity, title, url);
    }
}
