/*
 * Shows an HTML string from the intent's content extra inside a WebView, with the title extra as
 * the screen title. provideContentView inflates the layout, checks that the WebView child exists
 * and keeps it in binding. onCreate then reads the extras and renders the string through
 * binding.value.
 */
package com.ixvovo.globalmall;

import app.callback.MultiHandler;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class WebWithContentActivity extends BaseActivity {
    public MultiHandler binding;
    public String title;
    public String content;

    public WebWithContentActivity() {
        new ArrayList<>();
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent() != null) {
            this.title = getIntent().getStringExtra("title");
            this.content = getIntent().getStringExtra("content");
        }
        // loadDataWithBaseURL with a null base renders content as UTF-8 HTML without fetching any
        // URL; if the intent was null, both title and content stay null.
        setTitleText(this.title);
        ((WebView) this.binding.value).loadDataWithBaseURL(null, this.content, "text/html", "UTF-8", null);
    }

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131492957, null, false);
        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131297770);
        if (webView == null) {
            String resourceName = view.getResources().getResourceName(2131297770);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout linearLayout = (LinearLayout) view;
        this.binding = new MultiHandler(linearLayout, webView, 19);
        return linearLayout;
    }
}
