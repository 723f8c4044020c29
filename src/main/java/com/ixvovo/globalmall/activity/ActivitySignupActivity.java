/*
 * Shows a store's web page inside a WebView, under a header title and three image buttons.
 * provideContentView creates the binding that onCreate reads, so it has to have run before
 * onCreate gets past super.onCreate. onCreate first picks the store code. It then configures the
 * WebView with JavaScript, DOM storage, a wide viewport, no zoom and a cleared cache, and attaches
 * progress and navigation clients. It also gives each button a SignupNavClickListener with index
 * 0, 1 or 2. Last, it loads a URL formatted from the store code, the member ID and the user token.
 */
package com.ixvovo.globalmall.activity;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.webview.SwitchingWebViewClient;

import app.analytics.InAppDialog;

import app.ui3.BaseActivity;
import app.ui3.WebProgressChromeClient;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui4.SignupNavClickListener;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

public class ActivitySignupActivity extends BaseActivity {

  public static final int DEFAULT_VALUE;

  public InAppDialog binding;

  public String storeId;

  public int retryCount = 0;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final int getLayoutResId() {
    return 0;
  }

  // Inflates the layout and binds its views, failing when a required view is missing.
  @Override
  public final View provideContentView() {
    View view = getLayoutInflater().inflate(2131492945, null, false);
    // id is set to each view's ID just before that view is looked up, so when a lookup fails the
    // exception at the end names the first missing view; for example, if the header is found but
    // the WebView is not, id still holds the WebView's ID.
    int id = 2131297519;
    View headerView = ViewBindings.findChildViewById(view, 2131297519);
    if (headerView != null) {
      DiscountCodeBinding header = DiscountCodeBinding.bind(headerView);
      id = 2131297747;
      WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131297747);
      if (webView != null) {
        id = 2131297748;
        // This container is only checked for presence; it is not passed into the binding.
        if ((ConstraintLayout) ViewBindings.findChildViewById(view, 2131297748) != null) {
          id = 2131297766;
          ImageView backImg = (ImageView) ViewBindings.findChildViewById(view, 2131297766);
          if (backImg != null) {
            id = 2131297767;
            ImageView historyImg = (ImageView) ViewBindings.findChildViewById(view, 2131297767);
            if (historyImg != null) {
              id = 2131297768;
              ImageView reloadImg = (ImageView) ViewBindings.findChildViewById(view, 2131297768);
              if (reloadImg != null) {
                // The inflated root itself becomes the content view, so the layout's top-level
                // view must be a ConstraintLayout for this cast to hold.
                ConstraintLayout root = (ConstraintLayout) view;
                binding = new InAppDialog(root, header, webView, backImg, historyImg, reloadImg);
                return root;
              }
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A non-empty store_id extra wins; a missing or empty one falls back to the code of the shop
    // saved in preferences.
    if (!TextUtils.isEmpty(getIntent().getStringExtra("store_id"))) {
      storeId = getIntent().getStringExtra("store_id");
    } else {
      storeId = PreferenceHelper.getSelectedShop(activity).getCode();
    }
    ((TextView) ((DiscountCodeBinding) binding.header).title).setText(getString(R.string.title_activity));

    WebSettings webSettings = ((WebView) binding.webView).getSettings();
    webSettings.setJavaScriptEnabled(true);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    webSettings.setBuiltInZoomControls(false);
    webSettings.setSupportZoom(false);
    webSettings.setDomStorageEnabled(true);
    webSettings.setUseWideViewPort(true);
    // The marker is appended to the existing user agent with no separator, so every request from
    // this WebView carries it at the very end of the user agent.
    webSettings.setUserAgentString(webSettings.getUserAgentString() + "globalmallapp");
    ((WebView) binding.webView).setWebChromeClient(new WebProgressChromeClient(this, 2));
    ((WebView) binding.webView).setWebViewClient(new SwitchingWebViewClient(this, 6));
    ((WebView) binding.webView).clearCache(true);

    ((ImageView) binding.backImg).setOnClickListener(new SignupNavClickListener(this, 0));
    ((ImageView) binding.historyImg).setOnClickListener(new SignupNavClickListener(this, 1));
    ((ImageView) binding.reloadImg).setOnClickListener(new SignupNavClickListener(this, 2));

    ((WebView) binding.webView).loadUrl(getString(R.string.url_activity, storeId,
            PreferenceHelper.getMemberId(activity),
            PreferenceHelper.getUserToken(activity)));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // This runs on every resume, not just on creation, so the tracking call repeats each time the
    // screen returns to the foreground.
    trackScreen(R.string.track_activity);
  }
}
