/*
 * Routes a tap on one of the exchange screen's menu entries to a destination screen, chosen by the
 * integer given at construction. Every branch reports a navigation event to InsiderEventTracker
 * under the member-exchange section name with a destination-specific label, then starts the target
 * screen from the ExchangeActivity's activity field. All branches except the QR code one call
 * refreshActivityState before tracking. The e-coupon branch also records a screen view.
 */
package com.ixvovo.globalmall.exchange;

import android.view.View;

import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberHomeActivity;

import app.ui3.BaseActivity;
import url.UrlBuilder;

public final class ExchangeMenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0 home, 1 QR code, 2 e-coupon web page, 3 restaurant, and any
     * other value the member centre.
     */
    public final int type;
    public final ExchangeActivity activity;

    public ExchangeMenuClickListener(ExchangeActivity exchangeActivity, int i) {
        this.type = i;
        this.activity = exchangeActivity;
    }

    @Override
    public final void onClick(View view) {
        ExchangeActivity exchangeActivity = this.activity;
        // The tracking label differs per branch, so a new menu entry needs both a case here and
        // its own string resource for the event.
        switch (this.type) {
            case 0:
                int i = ExchangeActivity.DEFAULT_TAB_INDEX;
                exchangeActivity.getString(R.string.category_main_menu);
                exchangeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(exchangeActivity.activity, exchangeActivity.getString(R.string.sect_name_member_exchange), exchangeActivity.getString(R.string.sect_name_member_exchange_tab_ice), null);
                HomeActivity.startHome(exchangeActivity.activity);
                return;
            // QR code entry: unlike the other branches, it does not call refreshActivityState; it
            // only tracks and then calls ExchangeActivity.openQrCode.
            case 1:
                int i2 = ExchangeActivity.DEFAULT_TAB_INDEX;
                exchangeActivity.getClass();
                InsiderEventTracker.getInstance().trackNavigation(exchangeActivity.activity, exchangeActivity.getString(R.string.sect_name_member_exchange), exchangeActivity.getString(R.string.sect_name_member_exchange_tab_go_qrcode), null);
                ExchangeActivity.openQrCode(exchangeActivity.activity);
                return;
            case 2:
                int i3 = ExchangeActivity.DEFAULT_TAB_INDEX;
                exchangeActivity.trackScreen(R.string.screen_name_e_coupon);
                exchangeActivity.getString(R.string.category_other_menu);
                exchangeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(exchangeActivity.activity, exchangeActivity.getString(R.string.sect_name_member_exchange), exchangeActivity.getString(R.string.sect_name_member_exchange_icard), null);
                BaseActivity baseActivity = exchangeActivity.activity;
                // The e-coupon address is the url_ec string resource passed through
                // UrlBuilder.build with the activity, then opened in ECWebActivity.
                ECWebActivity.start(baseActivity, UrlBuilder.build(baseActivity, exchangeActivity.getString(R.string.url_ec)));
                return;
            case 3:
                int i4 = ExchangeActivity.DEFAULT_TAB_INDEX;
                exchangeActivity.getString(R.string.category_gmeat_menu);
                exchangeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(exchangeActivity.activity, exchangeActivity.getString(R.string.sect_name_member_exchange), exchangeActivity.getString(R.string.sect_name_member_exchange_navi_meat), null);
                GMRestaurantActivity.startClearTop(exchangeActivity.activity);
                return;
            // Catches 4 and any unexpected type, so an unknown value still leads to the member
            // centre instead of doing nothing.
            default:
                int i5 = ExchangeActivity.DEFAULT_TAB_INDEX;
                exchangeActivity.getString(R.string.category_member_menu);
                exchangeActivity.refreshActivityState();
                InsiderEventTracker.getInstance().trackNavigation(exchangeActivity.activity, exchangeActivity.getString(R.string.sect_name_member_exchange), exchangeActivity.getString(R.string.sect_name_member_exchange_member_center), null);
                MemberHomeActivity.start(exchangeActivity.activity);
                return;
        }
    }
}
