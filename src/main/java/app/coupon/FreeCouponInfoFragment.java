/*
 * Shows the detail fields of one free coupon, read from a JSON string in the fragment arguments
 * under free_coupon_info and parsed with Gson in onCreate. provideContentView inflates the layout,
 * checks that each required child text view exists and stores them in a CouponItem binding.
 * onViewCreated then fills those views with formatted strings. Because onViewCreated dereferences
 * both couponInfo and binding, it relies on the argument being present and on provideContentView
 * having run first.
 */
package app.coupon;

import androidx.viewbinding.ViewBindings;

import app.ui3.AppUtils;
import app.ui3.BaseFragment;

import bindings.CouponItem;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;

import java.text.SimpleDateFormat;

public class FreeCouponInfoFragment extends BaseFragment {

    public CouponItem binding;

    public FreeCouponInfo couponInfo;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without arguments couponInfo stays null, and a missing key gives Gson a null string,
            // which also parses to null.
            this.couponInfo = (FreeCouponInfo) new Gson().fromJson(getArguments().getString("free_coupon_info"), FreeCouponInfo.class);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SimpleDateFormat simpleDateFormat = AppUtils.compactDateFormat;
        SimpleDateFormat simpleDateFormat2 = AppUtils.dateFormat;
        // Both dates arrive in the compact format and are rewritten in the display format before
        // they are placed into the period text.
        String strConvertDateFormat = AppUtils.convertDateFormat(simpleDateFormat, simpleDateFormat2, this.couponInfo.getDetail_coupon_start_date());
        String strConvertDateFormat2 = AppUtils.convertDateFormat(simpleDateFormat, simpleDateFormat2, this.couponInfo.getDetail_coupon_close_date());
        TextView textView = this.binding.giftTypeText;
        int i5 = 2131821133;
        textView.setText(getString(i5, this.couponInfo.getDetail_gift_type()));
        this.binding.giftNameText.setText(getString(2131821130, this.couponInfo.getDetail_gift_name()));
        this.binding.quantityText.setText(getString(2131821132, Integer.valueOf(this.couponInfo.getDetail_coupon_qty())));
        this.binding.periodText.setText(getString(2131821134, strConvertDateFormat, strConvertDateFormat2));
        this.binding.merchantText.setText(getString(2131821129, this.couponInfo.getDetail_coupon_merchant_name()));
        this.binding.counterText.setText(getString(2131821128, this.couponInfo.getDetail_coupon_counter_ok()));
        ((TextView) view.findViewById(2131296639)).setText(getString(2131821131, this.couponInfo.getDetail_coupon_info()));
    }

    @Override
    public final View provideContentView() {
        View viewInflate = getLayoutInflater().inflate(2131493050, null, false);
        // i5 always holds the id currently being checked, so the exception at the end names the
        // first child that is missing.
        int i5 = 2131296634;
        TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296634);
        if (textView != null) {
            i5 = 2131296635;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296635);
            if (textView2 != null) {
                i5 = 2131296637;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296637);
                if (textView3 != null) {
                    i5 = 2131296638;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296638);
                    if (textView4 != null) {
                        i5 = 2131296639;
                        // This view is only checked and is not kept in the binding; onViewCreated
                        // looks it up again by the same id.
                        if (((TextView) ViewBindings.findChildViewById(viewInflate, 2131296639)) != null) {
                            i5 = 2131296640;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296640);
                            if (textView5 != null) {
                                i5 = 2131296641;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131296641);
                                if (textView6 != null) {
                                    // The inflated root is cast to LinearLayout, so the layout's
                                    // root must be one; it serves as both the binding root and the
                                    // returned view.
                                    LinearLayout linearLayout = (LinearLayout) viewInflate;
                                    this.binding = new CouponItem(linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                    return linearLayout;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id in i5 into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i5)));
    }
}
