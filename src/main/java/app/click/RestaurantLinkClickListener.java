/*
 * Click handler for the buttons of one restaurant store that sends the user to one of the store's
 * links. The LINE and reservation paths hand the link to the CallbackDispatcher kept in the
 * adapter's extra field, and do nothing when that field is null. The takeout path and the
 * single-link delivery paths log a navigation event through InsiderEventTracker before opening the
 * link with the adapter's context. The four-argument constructor takes the mode, while the
 * three-argument one always builds a delivery listener.
 */
package app.click;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.adapter.MixedItemAdapter;
import app.adapter.ParkingDialogListener;
import app.callback.CallbackDispatcher;
import app.ui.listeners.BaseRecyclerAdapter;
import app.shared.CalendarItemStyle;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.insider.InsiderEventTracker;
import com.ixvovo.globalmall.model.rifartek.RestaurantInfo;
import com.ixvovo.globalmall.model.rifartek.RestaurantStoreInfo;
import com.ixvovo.globalmall.utils.WaitingBookingUtils;

public final class RestaurantLinkClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Supplies the context and the extra field that modes 0 and 2 cast to CallbackDispatcher.
     */
    public final MixedItemAdapter presenter;
    public final RestaurantInfo info;
    public final RestaurantStoreInfo storeInfo;

    public RestaurantLinkClickListener(MixedItemAdapter mixedItemAdapter, RestaurantInfo restaurantInfo, RestaurantStoreInfo restaurantStoreInfo, int i10) {
        this.mode = i10;
        this.presenter = mixedItemAdapter;
        this.info = restaurantInfo;
        this.storeInfo = restaurantStoreInfo;
    }

    // Mode 0 opens the LINE link, 1 the takeout link, 2 the reservation link, any other the delivery links.
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CallbackDispatcher callbackDispatcher = (CallbackDispatcher) this.presenter.extra;
                if (callbackDispatcher != null) {
                    RestaurantInfo restaurantInfo = this.info;
                    String title = restaurantInfo.getTitle();
                    RestaurantStoreInfo restaurantStoreInfo = this.storeInfo;
                    // The third argument is a payload built from the restaurant title, the store
                    // title and the LINE link; the reservation path passes null there.
                    callbackDispatcher.loadProfileAndShow(title, restaurantStoreInfo.getLinkLine(), WaitingBookingUtils.buildLinkPayload(restaurantInfo.getTitle(), restaurantStoreInfo.getTitle(), restaurantStoreInfo.getLinkLine()));
                    return;
                }
                return;
            }
            case 1: {
                BaseRecyclerAdapter baseRecyclerAdapter = this.presenter;
                baseRecyclerAdapter.getClass();
                // The event is logged with the takeout label from resources before the takeout
                // link is resolved and executed.
                InsiderEventTracker.getInstance().trackNavigation(baseRecyclerAdapter.context, this.info.getTitle(), baseRecyclerAdapter.context.getString(R.string.log_shop_takeout), this.storeInfo.getLinkTakeout());
                CalendarItemStyle tracker = CalendarItemStyle.getInstance();
                Context context = baseRecyclerAdapter.context;
                String linkTakeout = this.storeInfo.getLinkTakeout();
                tracker.getClass();
                CalendarItemStyle.resolveUriAction(context, linkTakeout, false).execute();
                return;
            }
            case 2: {
                CallbackDispatcher callbackDispatcher2 = (CallbackDispatcher) this.presenter.extra;
                if (callbackDispatcher2 != null) {
                    callbackDispatcher2.loadProfileAndShow(this.info.getTitle(), this.storeInfo.getLinkRsv(), null);
                    return;
                }
                return;
            }
            default: {
                MixedItemAdapter mixedItemAdapter = this.presenter;
                mixedItemAdapter.getClass();
                RestaurantStoreInfo restaurantStoreInfo2 = this.storeInfo;
                boolean isEmpty = TextUtils.isEmpty(restaurantStoreInfo2.getLinkFoodPanda());
                Context context2 = mixedItemAdapter.context;
                RestaurantInfo restaurantInfo2 = this.info;
                // The single-link branches run unless both links are non-empty. Example: with the
                // foodpanda link set and the Uber link empty, the condition holds, the first inner
                // check passes, and only the foodpanda link is tracked and opened. With both links
                // empty, nothing happens.
                if (isEmpty || TextUtils.isEmpty(restaurantStoreInfo2.getLinkUberEat())) {
                    if (!TextUtils.isEmpty(restaurantStoreInfo2.getLinkFoodPanda())) {
                        InsiderEventTracker.getInstance().trackNavigation(context2, restaurantInfo2.getTitle(), context2.getString(R.string.log_shop_foodpanda), restaurantStoreInfo2.getLinkFoodPanda());
                        AppUtils.openUrl(context2, restaurantStoreInfo2.getLinkFoodPanda());
                        return;
                    } else {
                        if (!TextUtils.isEmpty(restaurantStoreInfo2.getLinkUberEat())) {
                            InsiderEventTracker.getInstance().trackNavigation(context2, restaurantInfo2.getTitle(), context2.getString(R.string.log_shop_uber), restaurantStoreInfo2.getLinkUberEat());
                            AppUtils.openUrl(context2, restaurantStoreInfo2.getLinkUberEat());
                            return;
                        }
                        return;
                    }
                }
                // Both delivery links exist, so let the user pick one.
                String title3 = restaurantInfo2.getTitle();
                String linkUberEat = restaurantStoreInfo2.getLinkUberEat();
                String linkFoodPanda = restaurantStoreInfo2.getLinkFoodPanda();
                // The dialog lists the open-all, foodpanda and Uber entries in that order.
                // ParkingDialogListener receives the title, then the Uber link, then the foodpanda
                // link.
                AppUtils.showListDialog(context2, null, new String[]{context2.getString(R.string.open_all), context2.getString(R.string.open_foodpanda), context2.getString(R.string.open_uber)}, new ParkingDialogListener(mixedItemAdapter, title3, linkUberEat, linkFoodPanda));
                return;
            }
        }
    }

    /**
     * Builds the delivery listener: mode is fixed at 3, which falls to the default branch of
     * onClick.
     */
    public RestaurantLinkClickListener(MixedItemAdapter mixedItemAdapter, RestaurantStoreInfo restaurantStoreInfo, RestaurantInfo restaurantInfo) {
        this.mode = 3;
        this.presenter = mixedItemAdapter;
        this.storeInfo = restaurantStoreInfo;
        this.info = restaurantInfo;
    }
}
