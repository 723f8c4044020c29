/*
 * Starts parking fee lookups for ParkingFeeActivity, either from a confirmed plate input or from a
 * swipe-to-refresh. A confirmed input records the query, shows progress and sends an upper-cased
 * FeeBody to one of three fee backends, chosen by the selected shop's code. All three requests
 * report back to the activity's tabSelectedCallback. A refresh turns on the refresh indicator and
 * calls requestFee with the pending code or the store code, depending on whether the second tab is
 * disabled. When there is no code it shows an empty state instead.
 */
package app.adapter;

import app.callback.MultiHandler;
import app.network.ParkingFeeApi;
import app.network.ParkingFeeManager;
import app.ui3.InputConfirmCallback;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.parkingfee.FeeBody;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import remote.FeeApiClientV2;
import api.FeeApiClient;

public final class ParkingFeeCallback implements SwipeRefreshLayout.OnRefreshListener, InputConfirmCallback {

    public final ParkingFeeActivity activity;

    public ParkingFeeCallback(ParkingFeeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInputConfirmed(String str) {
        int i = ParkingFeeActivity.DEFAULT_VALUE;
        ParkingFeeActivity activity = this.activity;
        activity.getClass();
        // The raw input is kept as the last query, while the request body below uses its
        // upper-cased form; for example, input abc1234 is sent as ABC1234.
        activity.lastQuery = "" + str;
        activity.showProgress();

        FeeBody feeBody = new FeeBody(str.toUpperCase());
        String storeCode = PreferenceHelper.getSelectedShop(activity.activity).getCode();
        MultiHandler refreshCallback = activity.tabSelectedCallback;
        // Each known shop code maps to one backend client, and the same body and callback go to
        // whichever is chosen.
        switch (storeCode) {
            case "TWA2DB":
                FeeApiClient feeApiClient = FeeApiClient.getInstance();
                B_2 feeCallback = new B_2(activity.activity, refreshCallback);
                feeApiClient.execute(feeApiClient.api.getFee(feeBody), feeCallback);
                return;
            case "TWA6":
                FeeApiClientV2 feeApiClientV2 = FeeApiClientV2.getInstance();
                B_2 feeCallbackV2 = new B_2(activity.activity, refreshCallback);
                feeApiClientV2.execute(feeApiClientV2.api.getFee(feeBody), feeCallbackV2);
                return;
            case "TWA1":
                ParkingFeeManager parkingFeeManager = ParkingFeeManager.getFeeManager();
                B_2 managerCallback = new B_2(activity.activity, refreshCallback);
                parkingFeeManager.requestData(((ParkingFeeApi) parkingFeeManager.api).getFee(feeBody), managerCallback);
                return;
            default:
                // For a shop code with no backend no request is sent, so progress is hidden at
                // once instead of waiting for a callback.
                activity.hideProgress();
                return;
        }
    }

    @Override
    public void onRefresh() {
        ParkingFeeActivity activity = this.activity;
        ((SwipeRefreshLayout) activity.binding.refreshLayout).setRefreshing(true);
        // While the second tab is disabled, the refresh uses pendingCode and its own empty-state
        // resources; otherwise it uses storeCode.
        if (activity.isSecondTabDisabled()) {
            if (!TextUtils.isEmpty(activity.pendingCode)) {
                activity.requestFee(activity.pendingCode);
                return;
            } else {
                activity.showEmptyState(2131624304, 2131822007);
                return;
            }
        }
        if (!TextUtils.isEmpty(activity.storeCode)) {
            activity.requestFee(activity.storeCode);
        } else {
            activity.showEmptyState(2131624302, 2131821993);
        }
    }
}
