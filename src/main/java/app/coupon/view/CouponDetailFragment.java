/*
 * Shows the details of a coupon passed as JSON under the award_info argument. provideContentView
 * inflates the layout and builds a CouponDetailBinding by hand, failing at once if any of its text
 * views is absent. onViewCreated then fills those views with formatted string resources, including
 * a period built from two reformatted dates.
 */
package app.coupon.view;

import androidx.viewbinding.ViewBindings;

import app.binding.CouponDetailBinding;
import app.ui3.AppUtils;
import app.ui3.BaseFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvovo.globalmall.model.coupon.CouponInfo;

public class CouponDetailFragment extends BaseFragment
{
  public CouponInfo couponInfo;
  public CouponDetailBinding binding;

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Without arguments couponInfo stays null, and onViewCreated reads it.
    if (getArguments() != null)
      this.couponInfo = ((CouponInfo)new Gson().fromJson(getArguments().getString("award_info"), CouponInfo.class));
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    // Start and close dates are converted by AppUtils from compactDateFormat to dateFormat before
    // they go into the period string.
    String str1 = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, this.couponInfo.getDetail_coupon_start_date());
    String str2 = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, this.couponInfo.getDetail_coupon_close_date());
    this.binding.giftTypeText.setText(getString(2131822147, new Object[] { this.couponInfo.getDetail_gift_type() }));
    this.binding.giftNameText.setText(getString(2131822144, new Object[] { this.couponInfo.getDetail_gift_name() }));
    // The quantity is an int, boxed so it can be passed as a format argument.
    this.binding.quantityText.setText(getString(2131822146, new Object[] { Integer.valueOf(this.couponInfo.getDetail_coupon_qty()) }));
    // The period string takes two arguments, the start date first and then the close date.
    this.binding.periodText.setText(getString(2131822148, new Object[] { str1, str2 }));
    this.binding.merchantText.setText(getString(2131822143, new Object[] { this.couponInfo.getDetail_coupon_merchant_name() }));
    this.binding.counterText.setText(getString(2131822142, new Object[] { this.couponInfo.getDetail_coupon_counter_ok() }));
    this.binding.infoText.setText(getString(2131822145, new Object[] { this.couponInfo.getDetail_coupon_info() }));
  }

  @Override
  public final View provideContentView()
  {
    // Inflates without a parent and without attaching, then looks up the seven required text views
    // one after another.
    View localView = getLayoutInflater().inflate(2131493039, null, false);
    // i always holds the id currently being looked up, so the error at the end names the first
    // view that was missing.
    int i = 2131296634;
    TextView localTextView1 = (TextView)ViewBindings.findChildViewById(localView, 2131296634);
    if (localTextView1 != null)
    {
      i = 2131296635;
      TextView localTextView2 = (TextView)ViewBindings.findChildViewById(localView, 2131296635);
      if (localTextView2 != null)
      {
        i = 2131296637;
        TextView localTextView3 = (TextView)ViewBindings.findChildViewById(localView, 2131296637);
        if (localTextView3 != null)
        {
          i = 2131296638;
          TextView localTextView4 = (TextView)ViewBindings.findChildViewById(localView, 2131296638);
          if (localTextView4 != null)
          {
            i = 2131296639;
            TextView localTextView5 = (TextView)ViewBindings.findChildViewById(localView, 2131296639);
            if (localTextView5 != null)
            {
              i = 2131296640;
              TextView localTextView6 = (TextView)ViewBindings.findChildViewById(localView, 2131296640);
              if (localTextView6 != null)
              {
                i = 2131296641;
                TextView localTextView7 = (TextView)ViewBindings.findChildViewById(localView, 2131296641);
                if (localTextView7 != null)
                {
                  // The root is cast to LinearLayout, and the binding gets the root and the seven
                  // views in lookup order.
                  LinearLayout localLinearLayout = (LinearLayout)localView;
                  this.binding = new CouponDetailBinding(localLinearLayout, localTextView1, localTextView2, localTextView3, localTextView4, localTextView5, localTextView6, localTextView7);
                  return (View)localLinearLayout;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; e.g. if the third lookup fails, i is 2131296637
    // and that resource's name is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(localView.getResources().getResourceName(i)));
  }
}
