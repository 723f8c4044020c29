package com.alnovik.welravio.common.webview;

import app.ui.BaseProgressActivity;

import app.webview.WebViewFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixvovo.globalmall.R;

import java.util.LinkedHashMap;

public class WebViewActivity extends BaseProgressActivity {

    /**
     * Stays null when the intent has no extra_url; onCreate then uses an empty string in its
     * place.
     */
    public String url;
    /**
     * Keyed by view id; only views that were found are stored, so an id that is absent is searched
     * for again on every call.
     */
    public final LinkedHashMap<Integer, View> viewCache = new LinkedHashMap<>();
    public String title = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);

        String extraTitle = getIntent().getStringExtra("extra_title");
        // A missing extra_title gives an empty title rather than null.
        title = extraTitle == null ? "" : extraTitle;
        if (getIntent().hasExtra("extra_url")) {
            url = getIntent().getStringExtra("extra_url");
        }

        ((TextView) findCachedViewById(R.id.tvTitle)).setText(title);
        enableToolbarBackButton((AppCompatImageView) findCachedViewById(R.id.ivBack));

        WebViewFragment webViewFragment = new WebViewFragment();
        // A missing url still gets the "http://" prefix
        String theUrl = url != null ? url : "";
        Bundle arguments = new Bundle();
        arguments.putString("extra_url", !theUrl.startsWith("http") ? "http://".concat(theUrl) : theUrl);
        webViewFragment.setArguments(arguments);
        // Installs a handler whose body does nothing with either of its two arguments.
        webViewFragment.webHandler = (first, second) -> { };

        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // at the risk of the transaction being lost on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, webViewFragment)
                .commitAllowingStateLoss();
    }

    // Looks a view up once and keeps it for later calls
    private View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
