/*
 * A deep-link handler whose handleUri does nothing, so a matched link triggers no navigation.
 */
package com.ixvovo.globalmall.utils;

import deeplink.DeepLinkHandler;

import android.content.Context;

public final class NoOpUriAction extends DeepLinkHandler {
    public NoOpUriAction(Context context, String data) {
        super(context, data);
    }

    @Override
    public final void handleUri() {

    }
}
