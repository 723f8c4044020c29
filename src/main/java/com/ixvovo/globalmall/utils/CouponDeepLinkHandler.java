/*
 * Sends a coupon deep link to the member coupon screen for a logged-in user. The kind value, set
 * at construction, picks the behaviour: kind 0 skips the base class check and handle returns at
 * once, while any other kind keeps the base check and builds the launch intent from the link's
 * query parameters.
 */
package com.ixvovo.globalmall.utils;

import deeplink.DeepLinkHandler;

import app.ui3.BaseActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.ixvovo.globalmall.member.coupon.MemberCouponActivity;

/**
 * Opens the voucher tab of the member coupon page, passing on the transfer number
 * and coupon type from the link. Kind 0 does nothing.
 */
public final class CouponDeepLinkHandler extends DeepLinkHandler {

  public final int kind;

  /**
   * The int comes first and becomes kind; the context and link string go straight to the base
   * constructor.
   */
  public CouponDeepLinkHandler(int i, Context context, String str) {
    super(context, str);
    this.kind = i;
  }

  private final void prepare() {
  }

  @Override
  public boolean requiresCheck() {
    switch (this.kind) {
      case 0:
        return false;
      default:
        return super.requiresCheck();
    }
  }

  @Override
  public final void handle() {
    switch (this.kind) {
      case 0:
        return;
      default:
        // this.uri must hold a Uri and this.context an Activity, or these casts throw
        // ClassCastException.
        Uri uri = (Uri) this.uri;
        String queryParameter = uri.getQueryParameter("transfer_no");
        String queryParameter2 = uri.getQueryParameter("coupon_type");
        Activity activity = (Activity) this.context;
        int flags = MemberCouponActivity.DEFAULT_INDEX;
        // When the login check fails, this method starts no screen.
        if (BaseActivity.ensureLoggedInFor(activity, MemberCouponActivity.class)) {
          Intent intent = new Intent(activity, MemberCouponActivity.class);
          intent.putExtra("tab", "voucher");
          // A missing or empty parameter is left out of the extras, while tab is set on every
          // launch.
          if (!TextUtils.isEmpty(queryParameter)) {
            intent.putExtra("transfer_no", queryParameter);
          }
          if (!TextUtils.isEmpty(queryParameter2)) {
            intent.putExtra("coupon_type", queryParameter2);
          }
          activity.startActivity(intent);
          return;
        }
        return;
    }
  }
}
