package handler;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SortComparator;
import app.dispatch2.ResponseCallback;
import app.ui3.AppUtils;

import com.ixvovo.globalmall.food.GMRestaurantActivity;
import com.ixvovo.globalmall.model.rifartek.GetRestaurantResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Response callback chosen by kind. Kind 20 shows the restaurants that match the checked filters
 * of the restaurant screen: sorted by display order in the result list, which takes the place of
 * the default lists.
 */
public final class ResponseHandler implements ResponseCallback {
    public final int kind;
    public final Object target;

    public ResponseHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** A handler of the given kind with no target yet (the shared one of RequestFactory). */
    public ResponseHandler(int kind) {
        this(kind, null);
    }

    @Override
    public final void onError(String code, String message, boolean connectionError) {
        AppUtils.checkNetworkConnected(((GMRestaurantActivity) this.target).activity, null);
    }

    @Override
    public final void onSuccess(Object response) {
        GMRestaurantActivity activity = (GMRestaurantActivity) this.target;
        List data = ((GetRestaurantResponse) response).getData();
        ArrayList restaurants = data == null ? new ArrayList() : new ArrayList(data);
        Collections.sort(restaurants, new SortComparator(14));
        activity.bottomAdapter.setItems(restaurants);
        ((Group) activity.binding.defaultGroup).setVisibility(View.GONE);
        ((Group) activity.binding.filterTitleGroup).setVisibility(View.VISIBLE);
        ((Group) activity.binding.filterResultGroup).setVisibility(View.VISIBLE);
        ((RecyclerView) activity.binding.bottomList).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onFinish(String requestName) {
        ((GMRestaurantActivity) this.target).removeLoadingTag("performGetRestaurantByFilter");
    }
}
