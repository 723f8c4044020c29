/*
 * Handles clicks on the restaurant screen's controls; the constructor's int picks the action and
 * every action works on the same GMRestaurantActivity. Most menu entries close the menu, record a
 * navigation event with InsiderEventTracker and then open another screen, while other ids reload
 * data, scroll, open a store picker or start a search.
 */
package app.click;

import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.ixvovo.globalmall.ECWebActivity;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.exchange.ExchangeActivity;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.formitem.SearchBarItem;
import com.ixvovo.globalmall.home.HomeActivity;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.member.MemberHomeActivity;
import com.ixvovo.globalmall.reservation.ReserveHistoryActivity;

import app.ui3.BaseActivity;
import app.auth.AuthManager;
import app.ui.listeners.StorePickerDialog;
import url.UrlBuilder;

// Click handling for the restaurant screen; id selects the clicked control
public final class GMRestaurantClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 9 have their own cases; any other id runs the search action.
     */
    public final int id;
    public final GMRestaurantActivity activity;

    /**
     * The arguments come activity first and id second, the reverse order of ActionClickListener's
     * constructor.
     */
    public GMRestaurantClickListener(GMRestaurantActivity gMRestaurantActivity, int i10) {
        this.id = i10;
        this.activity = gMRestaurantActivity;
    }

    @Override
    public final void onClick(View view) {
        GMRestaurantActivity gMRestaurantActivity = this.activity;
        switch (this.id) {
            case 0:
                int defaultValue = GMRestaurantActivity.DEFAULT_VALUE;
                gMRestaurantActivity.getString(R.string.order_store);
                gMRestaurantActivity.closeMenu();
                InsiderEventTracker.getInstance().trackNavigation(gMRestaurantActivity.activity, gMRestaurantActivity.getString(R.string.navigate_menu), gMRestaurantActivity.getString(R.string.screen_home), null);
                HomeActivity.startHome(gMRestaurantActivity.activity);
                return;
            // Ids 1 and 2 behave the same: both call resetAndLoad on the activity.
            case 1:
                int i11 = GMRestaurantActivity.DEFAULT_VALUE;
                gMRestaurantActivity.resetAndLoad();
                return;
            case 2:
                int i12 = GMRestaurantActivity.DEFAULT_VALUE;
                gMRestaurantActivity.resetAndLoad();
                return;
            case 3:
                ((NestedScrollView) gMRestaurantActivity.binding.scrollView).fullScroll(33);
                return;
            case 4:
                int i13 = GMRestaurantActivity.DEFAULT_VALUE;
                InsiderEventTracker.getInstance().trackNavigation(gMRestaurantActivity.activity, gMRestaurantActivity.getString(R.string.navigate_menu), gMRestaurantActivity.getString(R.string.screen_exchange), null);
                ExchangeActivity.start(gMRestaurantActivity.activity);
                return;
            case 5:
                int i14 = GMRestaurantActivity.DEFAULT_VALUE;
                // The toolbar title is set before leaving, then ECWebActivity opens a URL that
                // UrlBuilder builds from the activity and the detail_store string.
                gMRestaurantActivity.setToolbarTitle(R.string.menu_contact);
                gMRestaurantActivity.getString(R.string.company_contact);
                gMRestaurantActivity.closeMenu();
                InsiderEventTracker.getInstance().trackNavigation(gMRestaurantActivity.activity, gMRestaurantActivity.getString(R.string.navigate_menu), gMRestaurantActivity.getString(R.string.screen_terms), null);
                BaseActivity baseActivity = gMRestaurantActivity.activity;
                ECWebActivity.start(baseActivity, UrlBuilder.build(baseActivity, gMRestaurantActivity.getString(R.string.detail_store)));
                return;
            case 6:
                int i15 = GMRestaurantActivity.DEFAULT_VALUE;
                gMRestaurantActivity.getString(R.string.menu_shop);
                gMRestaurantActivity.closeMenu();
                InsiderEventTracker.getInstance().trackNavigation(gMRestaurantActivity.activity, gMRestaurantActivity.getString(R.string.navigate_menu), gMRestaurantActivity.getString(R.string.screen_store), null);
                // startClearTop opens the restaurant screen again from its own menu.
                GMRestaurantActivity.startClearTop(gMRestaurantActivity.activity);
                return;
            case 7:
                int i16 = GMRestaurantActivity.DEFAULT_VALUE;
                gMRestaurantActivity.getString(R.string.menu_my_account);
                gMRestaurantActivity.closeMenu();
                InsiderEventTracker.getInstance().trackNavigation(gMRestaurantActivity.activity, gMRestaurantActivity.getString(R.string.navigate_menu), gMRestaurantActivity.getString(R.string.screen_user), null);
                MemberHomeActivity.start(gMRestaurantActivity.activity);
                return;
            case 8:
                int i17 = GMRestaurantActivity.DEFAULT_VALUE;
                // The picker starts from the activity's current storeCode and reports to a
                // RestaurantActionHandler built from this activity and 1.
                new StorePickerDialog(gMRestaurantActivity.activity, gMRestaurantActivity.storeCode, new RestaurantActionHandler(gMRestaurantActivity, 1)).show();
                return;
            case 9:
                int i18 = GMRestaurantActivity.DEFAULT_VALUE;
                // Opens reservation history with "booking", where ActionClickListener's id 1
                // passes "waiting".
                ReserveHistoryActivity.start(gMRestaurantActivity.activity, "booking");
                return;
            default:
                // The search runs only for non-empty text: the text goes into a CallbackDispatcher
                // created with code 19, which is passed to authenticate, and empty text does
                // nothing.
                String inputText = ((SearchBarItem) gMRestaurantActivity.binding.searchBar).getInputText();
                if (!TextUtils.isEmpty(inputText)) {
                    AuthManager.getInstance().authenticate(gMRestaurantActivity, new app.beacon.CallbackDispatcher(gMRestaurantActivity, 19, inputText));
                    return;
                }
                return;
        }
    }
}
