package app.barcode;

import app.base.BaseApiManager;

import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import helpers.ProgressHelper;

import app.net.validation.ResponseChecker;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * Client of the e-invoice tool that checks a member's mobile carrier barcode before it is saved
 * as the member's carrier.
 */
public final class PhoneBarcodeApi extends BaseApiManager {
    public static volatile PhoneBarcodeApi instance;

    public EinvoiceToolApi service;

    public PhoneBarcodeApi(int timeoutSeconds) {
        super(timeoutSeconds);
    }

    /** Double-checked locking: the instance is published only once its service is built. */
    public static PhoneBarcodeApi getInstance() {
        if (instance == null) {
            synchronized (PhoneBarcodeApi.class) {
                if (instance == null) {
                    PhoneBarcodeApi api = new PhoneBarcodeApi(6);
                    api.service = (EinvoiceToolApi) api.getRetrofitBuilder().build().create(EinvoiceToolApi.class);
                    instance = api;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getTitle() {
        return MyApplication.appContext.getString(R.string.title_einvoice_tool);
    }

    @Override
    public final String getBaseUrl() {
        return MyApplication.appContext.getString(R.string.einvoice_tool_base_url);
    }

    /** Checks that {@code barcode} is a registered carrier; the reply goes to {@code callback}. */
    public final void checkPhoneBarcode(B_2 callback, String barcode) {
        Scheduler scheduler = Schedulers.io();
        // A barcode that the platform does not know (code other than "0") ends as its message.
        ProgressHelper.subscribe(this.service.checkBarcode(barcode).subscribeOn(scheduler).map(new ResponseChecker(4)).observeOn(scheduler), callback);
    }

    /**
     * Checks the barcode the member is about to save; the callback saves it to the profile once
     * the check passes.
     */
    public final void updatePhoneBarcode(B_2 callback, String barcode) {
        checkPhoneBarcode(callback, barcode);
    }
}
