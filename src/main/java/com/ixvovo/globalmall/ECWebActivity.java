/*
 * Shows a web page whose address arrives in the "url" extra set by start(). provideContentView
 * inflates the layout and binds six required child views, keeping the web view and the back,
 * forward and reload buttons in a NavButtons binding. It throws with the resource name of the
 * first view it cannot find. onCreate reads the URL and wires the three buttons to
 * WebNavClickListener modes 0, 1 and 2. It then runs a configured string array through a
 * MultiCallback filter: a match sends the URL to another app and finishes this screen, and no
 * match runs a RunnableDispatcher that loads the page. Both paths end with showProgress.
 */
package com.ixvovo.globalmall;

import androidx.viewbinding.ViewBindings;

import app.adapter.DiscountCodeBinding;

import bindings.NavButtons;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;

import app.dispatch.MultiCallback;

import dispatch.RunnableDispatcher;

import app.ui3.BaseActivity;

import app.ui3.WebNavClickListener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Arrays;

public class ECWebActivity
        extends BaseActivity {
    /**
     * Assigned in provideContentView; onCreate dereferences it right after super.onCreate.
     */
    public NavButtons binding;
    public final ArrayList loadedUrls = new ArrayList();
    public int index;
    /**
     * Null when the starting intent has no "url" extra.
     */
    public String url;

    /**
     * The only extra it adds is "url", which is what onCreate reads back.
     */
    public static void start (Activity activity, String url) {
        Intent intent = new Intent(activity, ECWebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    public final int getLayoutResId () {
        return 0;
    }

    @Override
    public final View provideContentView () {
        View view = this.getLayoutInflater().inflate(2131492899, null, false);
        // Always holds the id being looked up, so the exception names the first child that is
        // missing. If the discount code view is found but the web view is not, the message names
        // 2131297747.
        int missingId = 2131297519;
        View discountCodeView = ViewBindings.findChildViewById(view, 2131297519);
        if (discountCodeView != null) {
            DiscountCodeBinding.setup(discountCodeView);
            missingId = 2131297747;
            WebView webView = (WebView)ViewBindings.findChildViewById(view, 2131297747);
            if (webView != null) {
                missingId = 2131297748;
                // This child is only checked for presence and is not kept in the binding.
                if ((ConstraintLayout)ViewBindings.findChildViewById(view, 2131297748) != null) {
                    missingId = 2131297766;
                    ImageView backView = (ImageView)ViewBindings.findChildViewById(view, 2131297766);
                    if (backView != null) {
                        missingId = 2131297767;
                        ImageView forwardView = (ImageView)ViewBindings.findChildViewById(view, 2131297767);
                        if (forwardView != null) {
                            missingId = 2131297768;
                            ImageView reloadView = (ImageView)ViewBindings.findChildViewById(view, 2131297768);
                            if (reloadView != null) {
                                ConstraintLayout layout = (ConstraintLayout)view;
                                this.binding = new NavButtons(layout, webView, backView, forwardView, reloadView);
                                return layout;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its "package:type/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate (Bundle bundle) {
        super.onCreate(bundle);
        this.url = this.getIntent().getStringExtra("url");
        ImageView backButton = this.backButton;
        if (backButton != null) {
            backButton.setImageResource(2131624145);
        }
        this.binding.back.setOnClickListener(new WebNavClickListener(this, 0));
        this.binding.forward.setOnClickListener(new WebNavClickListener(this, 1));
        this.binding.reload.setOnClickListener(new WebNavClickListener(this, 2));
        // findFirst keeps only the first array entry that passes the filter, so later matches do
        // not matter.
        Optional match = Stream.of(Arrays.asList(this.getResources().getStringArray(2130903040))).filter(new MultiCallback(27, this)).findFirst();
        RunnableDispatcher loadPage = new RunnableDispatcher(6, this);
        Object value = match.orElse(null);
        // a match from the configured list opens the URL in another app and closes this screen
        if (value != null) {
            String matched = (String)value;
            try {
                this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
            } catch (Exception exception) {
                // no app can open the URL; the screen is closed anyway
            }
            this.finish();
        } else {
            loadPage.run();
        }
        // Runs on both branches, including right after finish().
        this.showProgress();
    }
}
