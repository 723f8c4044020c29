/*
 * Shows the details of one coupon. provideContentView inflates a layout and collects seven
 * required TextViews into a PointCouponDetailBinding. onCreate parses the "point_coupon_info"
 * string argument into a VeldeRelInfo with Gson. onViewCreated fills each view with a formatted
 * string resource built from that object's fields, so it relies on both binding and veldeRelInfo
 * already being set.
 */
package app.velderel;

import androidx.viewbinding.ViewBindings;

import app.ui3.BaseFragment;
import app.ui3.AppUtils;

import databinding.PointCouponDetailBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;

public class VeldeRelDetailFragment extends BaseFragment {

    public PointCouponDetailBinding binding;
    public VeldeRelInfo veldeRelInfo;

    @Override
    public final View provideContentView() {
        // The layout is inflated with no parent, so the returned root is the fragment's content
        // view as it stands.
        View view = getLayoutInflater().inflate(2131493062, null, false);
        // missingId always holds the ID currently being looked up. On the first view that is not
        // found, the exception below names that view, and later lookups are skipped.
        int missingId = 2131296634;
        TextView counterOk = (TextView) ViewBindings.findChildViewById(view, 2131296634);
        if (counterOk != null) {
            missingId = 2131296635;
            TextView couponDate = (TextView) ViewBindings.findChildViewById(view, 2131296635);
            if (couponDate != null) {
                missingId = 2131296637;
                TextView merchantName = (TextView) ViewBindings.findChildViewById(view, 2131296637);
                if (merchantName != null) {
                    missingId = 2131296638;
                    TextView giftName = (TextView) ViewBindings.findChildViewById(view, 2131296638);
                    if (giftName != null) {
                        missingId = 2131296639;
                        TextView couponInfo = (TextView) ViewBindings.findChildViewById(view, 2131296639);
                        if (couponInfo != null) {
                            missingId = 2131296640;
                            TextView couponQty = (TextView) ViewBindings.findChildViewById(view, 2131296640);
                            if (couponQty != null) {
                                missingId = 2131296641;
                                TextView giftType = (TextView) ViewBindings.findChildViewById(view, 2131296641);
                                if (giftType != null) {
                                    // The layout root must be a LinearLayout, or this cast throws
                                    // ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    binding = new PointCouponDetailBinding(root, counterOk, couponDate, merchantName, giftName, couponInfo, couponQty, giftType);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name for a readable message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments veldeRelInfo stays null, but onViewCreated reads it without a
            // check, so callers must always pass this argument.
            veldeRelInfo = (VeldeRelInfo) new Gson().fromJson(getArguments().getString("point_coupon_info"), VeldeRelInfo.class);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both dates are converted from AppUtils.compactDateFormat to AppUtils.dateFormat. They
        // are then combined into the single coupon_info string on the couponDate view.
        String detailCouponStartDateTrim = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, veldeRelInfo.getDetail_coupon_start_date());
        String detailCouponCloseDateTrim = AppUtils.convertDateFormat(AppUtils.compactDateFormat, AppUtils.dateFormat, veldeRelInfo.getDetail_coupon_close_date());
        binding.giftType.setText(getString(R.string.gift_type, veldeRelInfo.getDetail_gift_type()));
        binding.giftName.setText(getString(R.string.gift_name, veldeRelInfo.getDetail_gift_name()));
        binding.couponQty.setText(getString(R.string.coupon_qty, veldeRelInfo.getDetail_coupon_qty()));
        binding.couponDate.setText(getString(R.string.coupon_info, detailCouponStartDateTrim, detailCouponCloseDateTrim));
        binding.merchantName.setText(getString(R.string.merchant_name, veldeRelInfo.getDetail_coupon_merchant_name()));
        binding.counterOk.setText(getString(R.string.counter_ok, veldeRelInfo.getDetail_coupon_counter_ok()));
        // The couponInfo view receives the coupon_desc string, while the coupon_info string above
        // goes to couponDate.
        binding.couponInfo.setText(getString(R.string.coupon_desc, veldeRelInfo.getDetail_coupon_info()));
    }
}
