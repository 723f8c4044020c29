/*
 * Shows the account deletion terms: a WebView loads a page whose address comes from a string
 * resource, and a title and a footer are made visible with it. provideContentView inflates the
 * layout, checks that six child views exist and keeps titleView and the root in binding; onCreate
 * then attaches a ClickActionListener through binding. A TermLayoutListener watches the WebView's
 * layout from onCreate until onDestroy removes it. A TermEnableRunnable is run with false before
 * the page loads.
 */
package com.ixvovo.globalmall.setting;

import app.callback.BindingHolder;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.webview.SwitchingWebViewClient;

import app.setting.listeners.TermEnableRunnable;
import app.setting.listeners.TermLayoutListener;

import app.ui3.BaseActivity;

import app.dispatch.ClickActionListener;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.ixvovo.globalmall.R;

public class AccountDeleteTermActivity extends BaseActivity {

    public static final int DEFAULT_VALUE;

    public TextView contentTitle;
    public TextView footerText;
    public ImageView backButton2;
    public NestedScrollView scrollView;
    public FrameLayout webContainer;
    public WebView webView;

    public BindingHolder binding;

    public TermLayoutListener layoutListener;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        backButton2 = findViewById(R.id.back_button2);
        scrollView = findViewById(R.id.scroll_view);
        webContainer = findViewById(R.id.web_container);
        webView = findViewById(R.id.web_view);
        contentTitle = findViewById(R.id.content_title);
        footerText = findViewById(R.id.footer_text);

        setTitleText(getString(2131820595));
        backButton2.setImageResource(2131624030);

        // Kept in a field so that onDestroy can remove this same instance; the listener holds this
        // activity.
        layoutListener = new TermLayoutListener(this);
        webView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // onCreate runs on the main thread, so runOnUiThread runs the runnable at once instead of
        // posting it, and its effect is in place before loadUrl below.
        runOnUiThread(new TermEnableRunnable(this, false));

        contentTitle.setVisibility(View.VISIBLE);
        footerText.setVisibility(View.VISIBLE);
        // The client is set before loadUrl, so it already handles the first page load.
        webView.setWebViewClient(new SwitchingWebViewClient(AccountDeleteTermActivity.this, 1));
        webView.loadUrl(getString(2131821465));

        ClickActionListener listener = new ClickActionListener(13, AccountDeleteTermActivity.this);
        ((TextView) binding.firstView).setOnClickListener(listener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Removing the listener stops the view tree from calling back into a destroyed activity.
        webView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492893, null, false);
        // As each child is checked, missingId holds its ID, so the exception names the first one
        // that is absent.
        int missingId = 2131297116;
        View includedView = ViewBindings.findChildViewById(view, 2131297116);
        if (includedView != null) {
            DiscountCodeBinding.bind(includedView);
            missingId = 2131297215;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131297215);
            if (titleView != null) {
                missingId = 2131297392;
                // These four children are only checked for presence. Their lookups are not kept,
                // and onCreate finds its views again with findViewById.
                if ((WebView) ViewBindings.findChildViewById(view, 2131297392) != null) {
                    missingId = 2131297393;
                    if ((FrameLayout) ViewBindings.findChildViewById(view, 2131297393) != null) {
                        missingId = 2131297394;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131297394) != null) {
                            missingId = 2131297395;
                            if ((NestedScrollView) ViewBindings.findChildViewById(view, 2131297395) != null) {
                                RelativeLayout root;
                                // The inflated root has to be a RelativeLayout, or this cast
                                // throws ClassCastException.
                                binding = new BindingHolder(18, titleView, root = (RelativeLayout) view);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Same value as {@link #DEFAULT_VALUE}, under the name other classes read. */
    public static final int DEFAULT_FLAG = DEFAULT_VALUE;
}
