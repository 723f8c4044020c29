/*
 * Shows the gift type and gift name of a free coupon passed as JSON in the fragment arguments.
 * provideContentView inflates the layout and checks that both text views exist before keeping
 * them. onViewCreated formats each value into a string resource.
 */
package app.coupon.view;

import androidx.viewbinding.ViewBindings;

import app.core.MultiDispatcher;
import app.ui3.BaseFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvovo.globalmall.model.coupon.CouponInfo;

public class FreeCouponDetailFragment extends BaseFragment
{
  public CouponInfo couponInfo;
  public MultiDispatcher binding;

  @Override
  public final void onCreate(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    // Reads the free_coupon_info key, unlike the other coupon detail fragments, which use
    // award_info.
    if (getArguments() != null)
      this.couponInfo = ((CouponInfo)new Gson().fromJson(getArguments().getString("free_coupon_info"), CouponInfo.class));
  }

  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    super.onViewCreated(paramView, paramBundle);
    ((TextView)this.binding.payload).setText(getString(2131820679, new Object[] { this.couponInfo.getDetail_gift_type() }));
    ((TextView)this.binding.owner).setText(getString(2131820678, new Object[] { this.couponInfo.getDetail_gift_name() }));
  }

  @Override
  public final View provideContentView()
  {
    View localView = getLayoutInflater().inflate(2131493052, null, false);
    // As in CouponDetailFragment, i tracks the id being looked up so that a failure names the
    // missing view.
    int i = 2131296759;
    TextView localTextView1 = (TextView)ViewBindings.findChildViewById(localView, 2131296759);
    if (localTextView1 != null)
    {
      i = 2131296760;
      TextView localTextView2 = (TextView)ViewBindings.findChildViewById(localView, 2131296760);
      if (localTextView2 != null)
      {
        LinearLayout localLinearLayout = (LinearLayout)localView;
        // The two text views are kept in a MultiDispatcher as payload and owner, with 10 passed as
        // its last argument.
        this.binding = new MultiDispatcher(localLinearLayout, localTextView1, localTextView2, 10);
        return localLinearLayout;
      }
    }
    // Reached only when one of the two lookups returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(localView.getResources().getResourceName(i)));
  }
}
