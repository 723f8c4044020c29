/*
 * Opens a shop link in one of two web screens after filling in its placeholders. {{store_code}}
 * becomes the selected shop's code. {{token}} becomes the user token only when the link matches a
 * prefix from the string-array resource. {{SSO}} is stripped. ssoRequired is reset on each handle
 * call and then picks ECWebActivity or WebActivity.
 */
package com.ixvovo.globalmall.utils;

import deeplink.DeepLinkHandler;

import android.app.Activity;
import android.content.Context;

import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.WebActivity;

import com.annimon.stream.Stream;

import url.UrlBuilder;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * 開啟指定店家URL
 */
public final class StoreUrlOpener extends DeepLinkHandler {
  // SSO處理
  public boolean ssoRequired;

  @Override
  public final boolean requiresCheck() {
    return false;
  }

  @Override
  public final void handle() {
    ssoRequired = false;
    Context context = (Context) this.context;
    String storeUrl = (String) link;
    String code = PreferenceHelper.getSelectedShop(context).getCode();
    String usingUrl = storeUrl.replace("{{store_code}}", code);
    // The match runs after the store code is filled in and with {{SSO}} removed, so the marker
    // cannot stop a listed link from matching. An unmatched link gets an empty token and never
    // keeps the placeholder.
    String token = startsWithListedUrl(context, usingUrl.replace("{{SSO}}", "")) ? PreferenceHelper.getUserToken(context) : "";
    usingUrl = usingUrl.replace("{{token}}", token);
    if (usingUrl.contains("{{SSO}}")) {
      usingUrl = usingUrl.replace("{{SSO}}", "");
      ssoRequired = true;
    }
    // Without the marker, a link that starts with any listed prefix still counts as needing SSO.
    if (!ssoRequired) {
      Stream urls = Stream.of(Arrays.asList(context.getResources().getStringArray(2130903040)));
      Objects.requireNonNull(usingUrl);
      boolean storeUrlFound = false;

      while (true) {
        Iterator iterator = urls.iterator();
        if (!iterator.hasNext()) {
          break;
        }

        boolean loopFound = usingUrl.startsWith((String) iterator.next());
        if (loopFound) {
          storeUrlFound = true;
          break;
        }
      }

      ssoRequired = storeUrlFound;
    }

    if (ssoRequired) {
      // Only this path passes the link through UrlBuilder.build, while WebActivity gets the
      // filled-in link as is.
      ECWebActivity.start((Activity) context, UrlBuilder.build(context, usingUrl));
    } else {
      WebActivity.startWithUrl((Activity) context, "", usingUrl);
    }
  }

  public StoreUrlOpener(Context context, String storeUrl) {
    super(context, storeUrl);
  }

  private static boolean startsWithListedUrl(Context context, String url) {
    for (String prefix : context.getResources().getStringArray(2130903040)) {
      if (url.startsWith(prefix)) {
        return true;
      }
    }
    return false;
  }
}
