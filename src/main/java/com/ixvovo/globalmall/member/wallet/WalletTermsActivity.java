/*
 * Shows the wallet rules page. provideContentView inflates the terms layout and wraps its root, a
 * TextView and the WebView in a MultiRoleHelper. onCreate then loads a fixed page into that
 * WebView and gives the TextView a WalletActionClickListener with code 3.
 */
package com.ixvovo.globalmall.member.wallet;

import app.adapter.DiscountCodeBinding;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvovo.globalmall.R;

import wallet.WalletActionClickListener;

import app.adapter2.MultiRoleHelper;

public class WalletTermsActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    public MultiRoleHelper binding;

    @Override
    public final int getLayoutResId() {
        return DEFAULT_VALUE;
    }

    @Override
    public final View provideContentView() {
        
        View inflate = getLayoutInflater().inflate(R.layout.activity_layout_payment_card_wallet_terms, null, false);
        View vId;

        // i holds the ID of the lookup just tried, so the exception at the end names the first
        // view that is missing.
        int i = 2131296507;
        TextView leftIcon = (TextView) ViewBindings.findChildViewById(inflate, 2131296507);
        if (leftIcon != null) {
            i = R.id.btn_toolbar_blank;
            vId = ViewBindings.findChildViewById(inflate, R.id.btn_toolbar_blank);
            
            if (vId != null) {
                // The bind result is not kept; finding btn_toolbar_blank only gates the web_view
                // lookup.
                DiscountCodeBinding.bind(vId);
                i = R.id.web_view;
                WebView webView = (WebView) ViewBindings.findChildViewById(inflate, R.id.web_view);
                if (webView != null) {
                    RelativeLayout relativeLayout = (RelativeLayout) inflate;
                    // The helper receives the TextView and WebView along with 9. onCreate reads
                    // them back as state and holder, so those casts depend on this argument order.
                    binding = new MultiRoleHelper((RelativeLayout) inflate, (TextView) leftIcon, (WebView) webView, 9);
                    return relativeLayout;
                }
            }
        }

        String missingId = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setTitleRes(R.string.wallet_rule_title);

        ((WebView)binding.holder).getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        ((WebView)binding.holder).loadUrl("https://static.example/wallet_rule.html");

        ((TextView)binding.state).setOnClickListener(new WalletActionClickListener(3, this));
    }

}
