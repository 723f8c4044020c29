/*
 * Opens another screen when an entry in the food screen's menu is tapped. The action code given at
 * construction picks the destination, and every screen is started from the food activity's host
 * activity. Codes 0 to 3 each map to one destination, and any other code opens the member home.
 * Most branches close the menu before leaving.
 */
package app.click;

import android.view.View;

import app.ui3.BaseActivity;
import url.UrlBuilder;
import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.food.FoodActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;

public final class FoodActivityClickListener implements View.OnClickListener {
    public final FoodActivity activity;
    public final int action;

    public FoodActivityClickListener(final FoodActivity foodActivity, final int i) {
        this.action = i;
        this.activity = foodActivity;
    }

    @Override
    public final void onClick(View view) {
        final FoodActivity activity = this.activity;
        // Each branch returns right after starting its screen, so no case falls through into the
        // next.
        switch (action) {
            default:
                activity.getString(2131821298);
                activity.dismissMenu();
                MemberHomeActivity.start(activity.activity);
                return;
            case 3:
                activity.getString(2131821295);
                activity.dismissMenu();
                GMRestaurantActivity.startClearTop(activity.activity);
                return;
            case 2:
                // Only this branch records an analytics screen before leaving.
                activity.trackScreen(R.string.analytics_screen_GLOBAL_MALL_REED_HOMEPAGE);
                activity.getString(2131821292);
                activity.dismissMenu();
                BaseActivity baseActivity = activity.activity;
                // The order page address comes from a string resource, passed through the URL
                // builder with the host activity as context.
                ECWebActivity.start(baseActivity, UrlBuilder.build(baseActivity, activity.getString(R.string.domain_order_reed)));
                return;
            case 1:
                ExchangeActivity.start(activity.activity);

                return;
            case 0:
                activity.getString(2131821296);
                activity.dismissMenu();
                HomeActivity.startHome(activity.activity);
                return;
        }
    }
}
