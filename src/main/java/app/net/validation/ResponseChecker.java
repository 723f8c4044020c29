/*
 * Validates API responses as an RxJava mapping function and also serves as a Firebase component
 * factory, with the kind fixed at construction selecting the behaviour of both. For most kinds
 * apply casts the response to its model, compares its result code with that model's success value,
 * and either returns it or throws ApiException with the code and message, which ends the stream
 * with an error. Both member kinds handle code 4003 by posting a runnable with a
 * LogoutClickListener on the current activity's UI thread, and kind 6 also shows popups for other
 * failures instead of throwing. create picks a CCT transport destination by the same kind.
 */
package app.net.validation;

import app.discount.DiscountFragment;

import app.ui3.AppUtils;
import app.ui3.ShowPopupRunnable;
import app.member.LogoutClickListener;

import app.net.ApiException;

import io.reactivex.functions.Function;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.datatransport.cct.CCTDestination;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.ad.OLResponse;
import com.ixvovo.globalmall.model.ec.ECResponse;
import com.ixvovo.globalmall.model.welravio.WelraVioResponse;
import com.ixvovo.globalmall.model.member.MemberResponse;
import com.ixvovo.globalmall.model.parkingfee.ParkingFeeResponse;
import com.ixvovo.globalmall.model.phonebarcode.EinvoiceToolResponse;

import java.text.SimpleDateFormat;

public final class ResponseChecker implements Function, ComponentFactory {
    public final int kind;

    public ResponseChecker(int kind) {
        this.kind = kind;
    }

    // Checks the result code of an API response and throws ApiException when it signals failure.
    @Override
    public Object apply(Object obj) {
        // Only the member branches use this; it stays null on their failure paths, so they return
        // null there.
        MemberResponse response = null;
        switch (this.kind) {
            case 3:
                {
                    ECResponse ecResponse = (ECResponse) obj;
                    String respCode = ecResponse.getResp_code();
                    // Codes compare as exact strings, so "000" succeeds while "0" or " 000" fail;
                    // a null code makes equals throw NullPointerException rather than
                    // ApiException.
                    if (!respCode.equals("000")) {
                        throw new ApiException(respCode, ecResponse.getResp_msg());
                    }
                    return ecResponse;
                }
            case 4:
                {
                    EinvoiceToolResponse einvoiceResponse = (EinvoiceToolResponse) obj;
                    String code = einvoiceResponse.getCode();
                    if (!code.equals("0")) {
                        throw new ApiException(code, einvoiceResponse.getMsg());
                    }
                    return einvoiceResponse;
                }
            case 5:
                {
                    WelraVioResponse tagResponse = (WelraVioResponse) obj;
                    String status = tagResponse.getStatus();
                    if (!status.equals("200")) {
                        throw new ApiException(status, tagResponse.getMsg());
                    }
                    return tagResponse;
                }
            case 6:
                {
                    MemberResponse memberResponse = (MemberResponse) obj;
                    String resCode = memberResponse.getRes_code();
                    // Cast to Activity for getString and runOnUiThread; popups are posted to the
                    // UI thread because apply may run on another thread.
                    Activity activity = (Activity) MyApplication.currentActivity;
                    if (resCode.equals("0000")) {
                        response = memberResponse;
                    } else if (resCode.equals("4003")) {
                        String message = activity.getString(2131822644);
                        LogoutClickListener listener = new LogoutClickListener(activity, 0);
                        // reading the field makes sure AppUtils is initialised
                        SimpleDateFormat dateFormat = AppUtils.DATE_FORMAT;
                        activity.runOnUiThread(new DiscountFragment(activity, message, listener, 3));
                    } else if (!TextUtils.isEmpty(memberResponse.getRes_msg())) {
                        String resMsg = memberResponse.getRes_msg();
                        SimpleDateFormat dateFormat = AppUtils.DATE_FORMAT;
                        activity.runOnUiThread(new ShowPopupRunnable(activity, resMsg, 0));
                    } else {
                        String message = AppUtils.getErrorMessage(activity, resCode);
                        activity.runOnUiThread(new ShowPopupRunnable(activity, message, 1));
                    }
                    return response;
                }
            case 7:
                {
                    MemberResponse memberResponse = (MemberResponse) obj;
                    String resCode = memberResponse.getRes_code();
                    Activity activity = (Activity) MyApplication.currentActivity;
                    if (resCode.equals("0000")) {
                        response = memberResponse;
                    } else {
                        // Unlike kind 6, any failure other than 4003 throws here, and the logout
                        // listener is built with 1 instead of 0.
                        if (!resCode.equals("4003")) {
                            throw new ApiException(memberResponse.getRes_code(), memberResponse.getRes_msg());
                        }
                        String message = activity.getString(2131822644);
                        LogoutClickListener listener = new LogoutClickListener(activity, 1);
                        // reading the field makes sure AppUtils is initialised
                        SimpleDateFormat dateFormat = AppUtils.DATE_FORMAT;
                        activity.runOnUiThread(new DiscountFragment(activity, message, listener, 3));
                    }
                    return response;
                }
            case 8:
                {
                    OLResponse olResponse = (OLResponse) obj;
                    String code = olResponse.getCode();
                    // Success is the literal lowercase "ok".
                    if (!code.equals("ok")) {
                        throw new ApiException(code, olResponse.getMsg());
                    }
                    return olResponse;
                }
            case 9:
                {
                    ParkingFeeResponse parkingResponse = (ParkingFeeResponse) obj;
                    int status = parkingResponse.getStatus();
                    // The status is an int, so it is turned into a string for ApiException; e.g.
                    // status 0 throws with code "0".
                    if (status != 1) {
                        throw new ApiException(String.valueOf(status), parkingResponse.getMessage());
                    }
                    return parkingResponse;
                }
            // No validation: the object passes through unchanged.
            case 10:
                return obj;
            // Kinds below 3 or above 10 are checked exactly like kind 9, as parking responses.
            default:
                {
                    ParkingFeeResponse parkingResponse = (ParkingFeeResponse) obj;
                    int status = parkingResponse.getStatus();
                    if (status != 1) {
                        throw new ApiException(String.valueOf(status), parkingResponse.getMessage());
                    }
                    return parkingResponse;
                }
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Kind 0 uses the current CCT destination and every other kind the legacy one.
        switch (this.kind) {
            case 0:
                return TransportFactories.create(container, CCTDestination.INSTANCE);
            case 1:
                return TransportFactories.create(container, CCTDestination.LEGACY_INSTANCE);
            default:
                return TransportFactories.create(container, CCTDestination.LEGACY_INSTANCE);
        }
    }
}
