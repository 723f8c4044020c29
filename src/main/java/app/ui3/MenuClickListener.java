/*
 * Handles clicks for the header and menu views that BaseActivity.onCreate wires, with the clickId
 * chosen there selecting the action. Id 0 goes back; ids 1 to 5 call refreshActivityState and open
 * home, member card, the help web page, restaurant or member home; any other id opens reservation
 * history on its "waiting" tab.
 */
package app.ui3;

import android.view.View;

import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.member.MemberCardActivity;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;

import url.UrlBuilder;

public final class MenuClickListener implements View.OnClickListener {
    public final int clickId;
    public final BaseActivity host;

    public MenuClickListener(BaseActivity host, int clickId) {
        this.clickId = clickId;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                host.onBackPressed();
                return;
            case 1:
                BaseActivity host = this.host;
                host.getString(2131821296);
                host.refreshActivityState();
                HomeActivity.startHome(host.activity);
                return;
            case 2:
                BaseActivity host2 = this.host;
                host2.getString(2131821308);
                host2.refreshActivityState();
                MemberCardActivity.start(host2.activity);
                return;
            case 3:
                BaseActivity host3 = this.host;
                // Help is the only case that also reports a screen name to analytics.
                host3.trackScreen(R.string.helpUs);
                host3.getString(2131821292);
                host3.refreshActivityState();
                // The page address comes from the url_app_about string, passed through UrlBuilder
                // with the host screen.
                ECWebActivity.start(host3.activity, UrlBuilder.build(host3.activity, host3.getString(R.string.url_app_about)));
                return;
            case 4:
                BaseActivity host4 = this.host;
                host4.getString(2131821295);
                host4.refreshActivityState();
                GMRestaurantActivity.startClearTop(host4.activity);
                return;
            case 5:
                BaseActivity host5 = this.host;
                host5.getString(2131821298);
                host5.refreshActivityState();
                MemberHomeActivity.start(host5.activity);
                return;
            default:
                // Unlike the other cases, this passes the host itself rather than its activity
                // field.
                ReserveHistoryActivity.startWithTab(this.host, "waiting");
                return;
        }
    }
}
