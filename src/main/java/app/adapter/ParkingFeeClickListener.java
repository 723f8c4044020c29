/*
 * Handles clicks that confirm a parking fee and then create a payment transaction. A mode 0 click
 * shows a two-button dialog and hands it a mode 1 listener that holds the same activity and
 * FeeResponse. Only a click on that dialog's button runs the default branch, which builds a
 * CreateTransactionBody with the activity's plate number. It then sends that body, together with
 * the response's entrance UUID, to the fee backend that matches the selected shop's code. Every
 * backend reports back to the activity's refreshCallback.
 */
package app.adapter;

import app.dispatch2.ActionDispatcher;
import app.network.ParkingFeeApi;
import app.network.ParkingFeeManager;
import app.ui3.AppUtils;

import android.content.Context;
import android.view.View;

import com.facebook.B_2;
import com.ixvovo.globalmall.model.parkingfee.CreateTransactionBody;
import com.ixvovo.globalmall.model.parkingfee.FeeResponse;
import com.ixvovo.globalmall.park.ParkingFeeActivity;
import com.ixvovo.globalmall.utils.PreferenceHelper;

import java.text.SimpleDateFormat;

import remote.FeeApiClientV2;
import api.FeeApiClient;

public final class ParkingFeeClickListener implements View.OnClickListener {

    /** Selector selecting which branch executes. */
    public final int mode;
    /**
     * The fee screen whose plate number, progress display and refreshCallback the transaction
     * uses.
     */
    public final ParkingFeeActivity activity;
    /**
     * The fee lookup result; the default branch reads its entrance UUID to identify the
     * transaction.
     */
    public final FeeResponse response;

    public ParkingFeeClickListener(ParkingFeeActivity activity, FeeResponse response, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int i = ParkingFeeActivity.DEFAULT_VALUE;
                ParkingFeeActivity activity = this.activity;
                FeeResponse response = this.response;
                Context context = activity.activity;
                String string = activity.getString(2131821195);
                String string2 = activity.getString(2131821193);
                // The confirmation dialog gets a mode 1 instance, so the transaction starts only
                // after the user confirms, never straight from the first click.
                ParkingFeeClickListener parkingFeeClickListener = new ParkingFeeClickListener(activity, response, 1);
                SimpleDateFormat simpleDateFormat = AppUtils.dateTimeFormat;
                AppUtils.showTwoButtonDialog(context, string, context.getString(2131821171), string2, null, parkingFeeClickListener);
                return;
            default:
                int i2 = ParkingFeeActivity.DEFAULT_VALUE;
                ParkingFeeActivity activity2 = this.activity;
                FeeResponse response2 = this.response;
                activity2.getClass();
                // The entrance UUID and the plate number together identify the transaction, since
                // the body carries only the plate and the UUID goes as a separate argument.
                String entrance_uuid = response2.getEntrance_uuid();
                activity2.showProgress();
                CreateTransactionBody createTransactionBody = new CreateTransactionBody();
                createTransactionBody.setLicense_plate_number(activity2.plateNumber);
                String storeCode = PreferenceHelper.getSelectedShop(activity2.activity).getCode();
                ActionDispatcher transactionCallback = activity2.refreshCallback;
                // Each shop code maps to the same backend as in ParkingFeeCallback, only in a
                // different case order.
                switch (storeCode) {
                    case "TWA2DB":
                        FeeApiClient feeApiClient = FeeApiClient.getInstance();
                        B_2 feeCallback = new B_2(activity2.activity, transactionCallback);
                        feeApiClient.execute(feeApiClient.api.createTransaction(entrance_uuid, createTransactionBody), feeCallback);
                        break;
                    case "TWA1":
                        ParkingFeeManager parkingFeeManager = ParkingFeeManager.getFeeManager();
                        B_2 managerCallback = new B_2(activity2.activity, transactionCallback);
                        parkingFeeManager.requestData(((ParkingFeeApi) parkingFeeManager.api).createTransaction(entrance_uuid, createTransactionBody), managerCallback);
                        break;
                    case "TWA6":
                        FeeApiClientV2 feeApiClientV2 = FeeApiClientV2.getInstance();
                        B_2 feeCallbackV2 = new B_2(activity2.activity, transactionCallback);
                        feeApiClientV2.execute(feeApiClientV2.api.createTransaction(entrance_uuid, createTransactionBody), feeCallbackV2);
                        break;
                    // A shop code with no backend sends nothing, and this branch does not hide the
                    // progress shown above.
                    default:
                        break;
                }
                return;
        }
    }
}
