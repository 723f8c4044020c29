/*
 * Shows the usage rules for one coupon, in the same three steps as the detail screen.
 * provideContentView inflates a layout and holds five required TextViews in an InAppDialog.
 * onCreate parses the "point_coupon_info" argument with Gson. onViewCreated fills the views from
 * VeldeRelInfo. The two counter lines are shown only when their values are non-empty and are
 * hidden otherwise.
 */
package app.velderel;

import androidx.viewbinding.ViewBindings;

import app.analytics.InAppDialog;
import app.ui3.BaseFragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;

public class VeldeRelRuleFragment extends BaseFragment {

    /**
     * The views are cast back to TextView each time they are used in onViewCreated.
     */
    public InAppDialog binding;
    public VeldeRelInfo veldeRelInfo;

    @Override
    public final View provideContentView() {
        View view = getLayoutInflater().inflate(2131493061, null, false);
        // missingId holds the ID being looked up, so a missing view is reported by name, and
        // lookup stops at the first one missing.
        int missingId = 2131296350;
        TextView source = (TextView) ViewBindings.findChildViewById(view, 2131296350);
        if (source != null) {
            missingId = 2131296351;
            TextView label = (TextView) ViewBindings.findChildViewById(view, 2131296351);
            if (label != null) {
                missingId = 2131296352;
                TextView sink = (TextView) ViewBindings.findChildViewById(view, 2131296352);
                if (sink != null) {
                    missingId = 2131296353;
                    TextView queue = (TextView) ViewBindings.findChildViewById(view, 2131296353);
                    if (queue != null) {
                        missingId = 2131296354;
                        TextView extra = (TextView) ViewBindings.findChildViewById(view, 2131296354);
                        if (extra != null) {
                            LinearLayout root = (LinearLayout) view;
                            // The views are passed in the order source, label, sink, queue, extra.
                            // onViewCreated depends on that order to put each string in the right
                            // view.
                            binding = new InAppDialog(root, source, label, sink, queue, extra);
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When there are no arguments this step is skipped and veldeRelInfo stays null.
            veldeRelInfo = (VeldeRelInfo) new Gson().fromJson(getArguments().getString("point_coupon_info"), VeldeRelInfo.class);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Requires veldeRelInfo from onCreate and binding from provideContentView. Neither is
        // checked for null here.
        super.onViewCreated(view, savedInstanceState);

        ((TextView) binding.queue).setText(getString(R.string.coupon_merchant_dialog, veldeRelInfo.getDetail_merchant_name()));
        ((TextView) binding.sink).setText(getString(R.string.coupon_notsold_detail, veldeRelInfo.getDetail_info1_text()));
        // TextUtils.isEmpty treats both null and "" as empty, so a missing counter_ok value hides
        // the source view. Its text is set only when it is shown.
        if (!TextUtils.isEmpty(veldeRelInfo.getDetail_counter_ok())) {
            ((TextView) binding.source).setText(getString(R.string.coupon_ok_substitution, veldeRelInfo.getDetail_counter_ok()));
            ((TextView) binding.source).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.source).setVisibility(View.GONE);
        }
        // The counter_no value controls the label view by the same null-or-empty rule.
        if (!TextUtils.isEmpty(veldeRelInfo.getDetail_counter_no())) {
            ((TextView) binding.label).setText(getString(R.string.coupon_non_substitution, veldeRelInfo.getDetail_counter_no()));
            ((TextView) binding.label).setVisibility(View.VISIBLE);
        } else {
            ((TextView) binding.label).setVisibility(View.GONE);
        }
        ((TextView) binding.extra).setText(getString(R.string.coupon_no_exchange_detail, veldeRelInfo.getDetail_info2_text()));
    }
}
