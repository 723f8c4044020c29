/*
 * Fills the usage section of one free coupon from the same free_coupon_info JSON argument, parsed
 * with Gson in onCreate. provideContentView builds the q_2 binding and keeps it in a field.
 * onViewCreated then writes formatted strings into it and shows the two counter lines only when
 * their values exist.
 */
package app.coupon;

import app.ui3.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.crypto.tink.internal.q_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;

public class FreeCouponUsageFragment extends BaseFragment {

    public q_2 binding;

    public FreeCouponInfo couponInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.couponInfo = (FreeCouponInfo) new Gson().fromJson(getArguments().getString("free_coupon_info"), FreeCouponInfo.class);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TextView) this.binding.f).setText(getString(2131821138, this.couponInfo.getDetail_merchant_name()));
        ((TextView) this.binding.e).setText(getString(2131821137, this.couponInfo.getDetail_info1_text()));
        // TextUtils.isEmpty treats null and empty alike. Visibility 8 is View.GONE and 0 is
        // View.VISIBLE, so an absent value removes that line from the layout instead of leaving a
        // blank.
        if (TextUtils.isEmpty(this.couponInfo.getDetail_counter_ok())) {
            ((TextView) this.binding.c).setVisibility(8);
        } else {
            ((TextView) this.binding.c).setText(getString(2131821135, this.couponInfo.getDetail_counter_ok()));
            ((TextView) this.binding.c).setVisibility(0);
        }
        if (TextUtils.isEmpty(this.couponInfo.getDetail_counter_no())) {
            ((TextView) this.binding.d).setVisibility(8);
        } else {
            ((TextView) this.binding.d).setText(getString(2131821136, this.couponInfo.getDetail_counter_no()));
            ((TextView) this.binding.d).setVisibility(0);
        }
        ((TextView) this.binding.g).setText(getString(2131821139, this.couponInfo.getDetail_info2_text()));
    }

    @Override
    public final View provideContentView() {
        q_2 usageBinding = q_2.d(getLayoutInflater());
        // Stored here because onViewCreated reads it later.
        this.binding = usageBinding;
        return (LinearLayout) usageBinding.b;
    }
}
