/*
 * Handles clicks on the fee search screen, with the kind passed to the constructor choosing one of
 * four actions on the shared SearchFeeActivity. Kinds 0 and 1 start a fee query when the user is
 * logged in, and otherwise open member login. Kind 2 shows a two-button dialog whose listener is a
 * new instance of this class with kind 3. Kind 3, like any other value, creates a transaction for
 * the plate in queryNumber against the entrance from the last fee response. It picks the API
 * client by the selected shop's code and reports results through the activity's fallbackCallback.
 */
package app.adapter;

import app.callback.MultiHandler;
import app.network.ParkingFeeApi;
import app.network.ParkingFeeManager;
import app.ui3.AppUtils;

import android.content.Context;
import android.view.View;

import com.ixvovo.globalmall.member.MemberLoginActivity;
import com.ixvovo.globalmall.model.parkingfee.CreateTransactionBody;
import com.ixvovo.globalmall.park.SearchFeeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;

import remote.FeeApiClientV2;
import api.FeeApiClient;

public final class FeeSearchClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default case, which creates a transaction.
     */
    public final int kind;

    /**
     * Every branch reads or writes this activity's fields, such as pendingCount, queryNumber and
     * feeResponse, so the listener must be built with the screen it acts on.
     */
    public final SearchFeeActivity activity;

    public FeeSearchClickListener(SearchFeeActivity searchFeeActivity, int i) {
        this.kind = i;
        this.activity = searchFeeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context mContext;
        switch (kind) {
            case 0:
                SearchFeeActivity searchFeeActivity = this.activity;
                int i = SearchFeeActivity.DEFAULT_STATE;
                // The only difference from kind 1 is the value 0 stored in pendingCount before
                // queryFee runs.
                if (PreferenceHelper.isLoggedIn(searchFeeActivity.activity)) {
                    searchFeeActivity.pendingCount = 0;
                    searchFeeActivity.queryFee();
                    return;
                }
                // When not logged in, no query is sent; login is started from the activity's
                // context instead.
                MemberLoginActivity.launch(searchFeeActivity.activity);
                return;
            case 1:
                SearchFeeActivity searchFeeActivity2 = this.activity;
                int i2 = SearchFeeActivity.DEFAULT_STATE;
                if (PreferenceHelper.isLoggedIn(searchFeeActivity2.activity)) {
                    searchFeeActivity2.pendingCount = 1;
                    searchFeeActivity2.queryFee();
                    return;
                }
                MemberLoginActivity.launch(searchFeeActivity2.activity);
                return;
            case 2:
                SearchFeeActivity searchFeeActivity3 = this.activity;
                int i3 = SearchFeeActivity.DEFAULT_STATE;
                mContext = searchFeeActivity3.activity;
                String string = searchFeeActivity3.getString(2131821195);
                String string2 = searchFeeActivity3.getString(2131821193);
                // The dialog gets this listener with kind 3, so clicking that button re-enters
                // onClick and takes the default case that creates the transaction; the other
                // listener slot is passed null.
                FeeSearchClickListener onClick = new FeeSearchClickListener(searchFeeActivity3, 3);
                SimpleDateFormat simpleDateFormat = AppUtils.dateTimeFormat;
                AppUtils.showTwoButtonDialog(mContext, string, mContext.getString(2131821171), string2, null, onClick);
                return;
            default:
                SearchFeeActivity searchFeeActivity4 = this.activity;
                // feeResponse is dereferenced without a check, so this case relies on an earlier
                // fee query having filled it.
                String entrance_uuid = searchFeeActivity4.feeResponse.getEntrance_uuid();
                searchFeeActivity4.showProgress();
                CreateTransactionBody body = new CreateTransactionBody();
                body.setLicense_plate_number(searchFeeActivity4.queryNumber);
                String code = PreferenceHelper.getSelectedShop(searchFeeActivity4.activity).getCode();
                Context context = searchFeeActivity4.activity;
                MultiHandler multiHandler = searchFeeActivity4.fallbackCallback;
                // each store code is served by its own fee API client
                int c = -1;
                // Maps the shop code to c in 0..2; any other code leaves c at -1, which reaches
                // the default case below and returns without sending a request.
                switch (code) {
                    case "TWA2DB":
                        c = 0;
                        break;
                    case "TWA1":
                        c = 1;
                        break;
                    case "TWA6":
                        c = 2;
                        break;
                    default:
                        break;
                }
                // All three clients receive the same entrance_uuid and body and a fresh callback
                // wrapping context and fallbackCallback; only the client and its send method
                // differ.
                switch (c) {
                    case 0:
                        FeeApiClient feeApiClient = FeeApiClient.getInstance();
                        com.facebook.B_2 apiCallback = new com.facebook.B_2(context, multiHandler);
                        feeApiClient.execute(feeApiClient.api.createTransaction(entrance_uuid, body), apiCallback);
                        return;
                    case 1:
                        ParkingFeeManager feeManager = ParkingFeeManager.getFeeManager();
                        com.facebook.B_2 apiCallback2 = new com.facebook.B_2(context, multiHandler);
                        // This manager's api field must be cast to ParkingFeeApi before
                        // createTransaction can be called on it.
                        feeManager.requestData(((ParkingFeeApi) feeManager.api).createTransaction(entrance_uuid, body), apiCallback2);
                        return;
                    case 2:
                        FeeApiClientV2 feeApiClientV2 = FeeApiClientV2.getInstance();
                        com.facebook.B_2 apiCallback3 = new com.facebook.B_2(context, multiHandler);
                        feeApiClientV2.execute(feeApiClientV2.api.createTransaction(entrance_uuid, body), apiCallback3);
                        return;
                    default:
                        return;
                }
        }
    }
}
