/*
 * Reacts to events on the restaurant screen by reading and changing the GMRestaurantActivity it
 * holds. As an ApiCallback, onSuccess builds a request from the activity's storeCode and checkbox
 * state and enqueues it through the AuthManager singleton, with mode choosing which request. As a
 * shop listener it switches the activity's storeCode and reloads, and as a scroll listener it
 * toggles the go-top button. All three paths share the activity's binding and storeCode, so the
 * shop has to be set before a request body is built from it.
 */
package app.click;

import app.auth.ApiCallback;
import app.auth.AuthManager;
import app.callback.CallbackDispatcher2;
import handler.ResponseHandler;
import app.ui.listeners.OnShopSelectedListener;

import android.widget.CheckBox;

import androidx.core.widget.NestedScrollView;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.rifartek.GetRestaurantBody;
import com.ixvovo.globalmall.model.rifartek.PageListBody;

public final class RestaurantActionHandler implements ApiCallback, OnShopSelectedListener, NestedScrollView.OnScrollChangeListener {

    /**
     * Fixed at construction; 0 selects the page list request in onSuccess, and
     * RestaurantFilterListener passes 2 to get the filtered query.
     */
    public final int mode;
    public final GMRestaurantActivity activity;

    public RestaurantActionHandler(GMRestaurantActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    // Mode 0 requests the restaurant page list, any other mode queries restaurants by the checked filters.
    @Override
    public void onSuccess() {
        GMRestaurantActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = GMRestaurantActivity.DEFAULT_VALUE;
                activity.addLoadingTag("performPageListAppRestaurantRequestRequest");
                PageListBody pageListBody = new PageListBody();
                pageListBody.setStore_code(activity.storeCode);
                pageListBody.setDisplay_area_code("APPRestaurant");
                pageListBody.setTag_code("all");
                pageListBody.setDate_start("");
                pageListBody.setDate_end("");
                AuthManager authManager = AuthManager.getInstance();
                com.facebook.B_2 callback = new com.facebook.B_2(activity.activity, new CallbackDispatcher2(21, activity));
                authManager.enqueueRequest(authManager.apiService.getPageList(pageListBody), callback);
                // The restaurant list is requested right after the page list is enqueued, so both
                // requests are in flight at the same time, each under its own loading tag.
                activity.requestRestaurants();
                return;
            }
            default: {
                boolean isChecked = ((CheckBox) activity.binding.cbInline).isChecked();
                boolean isChecked2 = ((CheckBox) activity.binding.cbReservation).isChecked();
                boolean isChecked3 = ((CheckBox) activity.binding.cbDelivery).isChecked();
                boolean isChecked4 = ((CheckBox) activity.binding.cbTakeout).isChecked();
                boolean isChecked5 = ((CheckBox) activity.binding.cbPartialDelivery).isChecked();
                activity.addLoadingTag("performGetRestaurantByFilter");
                GetRestaurantBody getRestaurantBody = new GetRestaurantBody();
                getRestaurantBody.setStoreCode(activity.storeCode);
                // One Integer serves all five flags: a checked box gives 1 and an unchecked one
                // gives null. It is nulled only after the other four setters have read it, so
                // nulling it any earlier would clear those flags as well. Example: with only
                // delivery and partial delivery checked, isDelivery and isPartialDelivery are 1
                // and the other three are null.
                Integer num = 1;
                getRestaurantBody.setIsReservation(isChecked2 ? num : null);
                getRestaurantBody.setIsInline(isChecked ? num : null);
                getRestaurantBody.setIsTakeout(isChecked4 ? num : null);
                getRestaurantBody.setIsDelivery(isChecked3 ? num : null);
                if (!isChecked5) {
                    num = null;
                }
                getRestaurantBody.setIsPartialDelivery(num);
                AuthManager authManager2 = AuthManager.getInstance();
                com.facebook.B_2 callback2 = new com.facebook.B_2(activity.activity, new ResponseHandler(20, activity));
                authManager2.enqueueRequest(authManager2.apiService.getRestaurant(getRestaurantBody), callback2);
                return;
            }
        }
    }

    @Override
    public void onShopSelected(ShopList shopList) {
        GMRestaurantActivity activity = this.activity;
        activity.binding.tvShopName.setText(shopList.getShop_name());
        // storeCode is assigned before resetAndLoad, and the request bodies built in onSuccess
        // read activity.storeCode.
        activity.storeCode = shopList.getCode();
        activity.resetAndLoad();
        activity.getString(R.string.query_star_info);
        activity.dismissDialog();
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int i10, int oldScrollX, int oldScrollY) {
        GMRestaurantActivity activity = this.activity;
        // i10 is the new vertical scroll offset: at 0 the go-top button is set to GONE (8), and at
        // any other offset to VISIBLE (0).
        if (i10 == 0) {
            activity.binding.btnGoTop.setVisibility(8);
        } else {
            activity.binding.btnGoTop.setVisibility(0);
        }
    }
}
