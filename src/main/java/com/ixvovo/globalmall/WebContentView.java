/*
 * WebView subclass that can be inflated from XML through its two-argument constructor; it adds no
 * behaviour, since onScrollChanged only forwards to WebView.
 */
package com.ixvovo.globalmall;

import ui.WebScrollListener;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class WebContentView extends WebView {
    public WebContentView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setScrollChangeListener(WebScrollListener listener) {
    }

    @Override
    public final void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }
}
