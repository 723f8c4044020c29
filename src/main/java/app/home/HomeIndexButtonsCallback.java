/*
 * Applies two response types to the home activity, picked by kind. Kind 0 rebuilds the
 * index-button row as exactly three equally weighted image views. It loads an image and attaches a
 * click listener only for as many buttons as the response supplies, capped at three. Other kinds
 * show the voucher money when the coupon list is non-empty. On finish, other kinds clear their
 * pending-request key and call loadIfNotLoaded, while kind 0 does nothing. Errors in either kind
 * only check connectivity.
 */
package app.home;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.adapter.MemberActionClickListener;
import app.ui3.AppUtils;
import app.ui3.BaseActivity;
import app.dispatch2.ResponseCallback;
import com.annimon.stream.Stream;

import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.model.rifartek.IndexBtnInfo;
import com.ixvovo.globalmall.model.rifartek.IndexBtnResponse;
import com.ixvovo.globalmall.model.voucher.VoucherListResponse;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.util.ArrayList;

public final class HomeIndexButtonsCallback implements ResponseCallback {
    public final int kind;
    public final HomeActivity activity;

    public HomeIndexButtonsCallback(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onError(String str, String str2, boolean z) {
        BaseActivity activity2 = this.activity;
        switch (this.kind) {
            case 0:
                int i = HomeActivity.defaultFlag;
                AppUtils.checkNetworkConnected(activity2.activity, null);
                return;
            default:
                int i2 = HomeActivity.defaultFlag;
                AppUtils.checkNetworkConnected(activity2.activity, null);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // limit(3) keeps at most the first three entries, so any extra entries from the
                // server are ignored.
                ArrayList arrayList = (ArrayList) Stream.of(((IndexBtnResponse) obj).getData()).limit(3L).toList();
                HomeActivity activity2 = this.activity;
                // Clearing the row first stops a repeated response from stacking a second set of
                // views.
                activity2.binding.indexButtons.removeAllViews();
                // The loop always adds three views so the row keeps the same layout. If only two
                // buttons come back, the third view stays blank and has no click listener.
                for (int i = 0; i < 3; i++) {
                    ImageView imageView = new ImageView(activity2.activity);
                    int dimensionPixelSize = activity2.getResources().getDimensionPixelSize(2131165324);
                    imageView.setPadding(dimensionPixelSize, 0, dimensionPixelSize, 0);
                    if (arrayList.size() > i) {
                        PreferenceHelper.loadImage(activity2.activity, imageView, ((IndexBtnInfo) arrayList.get(i)).getImg());
                        // The listener captures this callback, the capped list and the position i
                        // of the tapped view.
                        imageView.setOnClickListener(new MemberActionClickListener(this, arrayList, i, 2));
                    }
                    // Width and height are wrap-content (-2) with weight 1, so the three views
                    // split the row's spare width equally.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -2, 1.0f);
                    int margin = activity2.getResources().getDimensionPixelSize(2131165845);
                    layoutParams.setMargins(margin, 0, margin, 0);
                    imageView.setLayoutParams(layoutParams);
                    activity2.binding.indexButtons.addView(imageView);
                }
                return;
            default:
                VoucherListResponse voucherListResponse = (VoucherListResponse) obj;
                // A null or empty coupon list leaves the previously shown amount unchanged.
                if (voucherListResponse.getCouponList() != null && voucherListResponse.getCouponList().size() > 0) {
                    this.activity.binding.voucherMoney.setText(voucherListResponse.getMoney());
                }
                return;
        }
    }

    @Override
    public final void onFinish(String str) {
        switch (this.kind) {
            case 0:
                return;
            default:
                HomeActivity activity2 = this.activity;
                activity2.pendingRequests.remove(str);
                HomeActivity.loadIfNotLoaded(activity2);
                return;
        }
    }
}
