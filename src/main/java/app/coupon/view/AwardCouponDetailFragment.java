/*
 * Shows the details of an award coupon passed as JSON in the fragment arguments. onCreate parses
 * the coupon, and provideContentView creates the binding. onViewCreated then fills each text view
 * from a formatted string resource and hides the two counter lines when their text is empty.
 */
package app.coupon.view;

import app.ui3.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.crypto.tink.internal.q_2;
import com.google.gson.Gson;
import com.ixvovo.globalmall.model.coupon.CouponInfo;

public class AwardCouponDetailFragment extends BaseFragment
{
  public q_2 binding;
  public CouponInfo couponInfo;

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Parses the award_info JSON into couponInfo; without arguments the field stays null.
    if (getArguments() != null)
      this.couponInfo = ((CouponInfo)new Gson().fromJson(getArguments().getString("award_info"), CouponInfo.class));
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    ((TextView)this.binding.f).setText(getString(2131820675, new Object[] { this.couponInfo.getDetail_merchant_name() }));
    ((TextView)this.binding.e).setText(getString(2131820674, new Object[] { this.couponInfo.getDetail_info1_text() }));
    // Each counter line is shown only when its text is non-empty; otherwise it is set to GONE so
    // it takes no layout space.
    if (!TextUtils.isEmpty(this.couponInfo.getDetail_counter_ok()))
    {
      ((TextView)this.binding.c).setText(getString(2131820672, new Object[] { this.couponInfo.getDetail_counter_ok() }));
      ((TextView)this.binding.c).setVisibility(0);
    }
    else
    {
      ((TextView)this.binding.c).setVisibility(8);
    }
    if (!TextUtils.isEmpty(this.couponInfo.getDetail_counter_no()))
    {
      ((TextView)this.binding.d).setText(getString(2131820673, new Object[] { this.couponInfo.getDetail_counter_no() }));
      ((TextView)this.binding.d).setVisibility(0);
    }
    else
    {
      ((TextView)this.binding.d).setVisibility(8);
    }
    ((TextView)this.binding.g).setText(getString(2131820676, new Object[] { this.couponInfo.getDetail_info2_text() }));
  }

  @Override
  public final View provideContentView()
  {
    // onViewCreated reads binding, so it relies on this method having set it first.
    this.binding = q_2.d(getLayoutInflater());
    return (LinearLayout)this.binding.b;
  }
}
