package app.feev2;

import app.base.BaseApiManager;
import app.network.DialogCallbacks;
import app.network.HeaderInterceptor;
import app.network.ParkingFeeApi;

import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import helpers.ProgressHelper;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * Client of the parking fee back end of the TWA6 mall (ParkingFeeManager serves TWA1 and
 * FeeApiClient serves TWA2DB with the same API). Its requests carry that back end's app token.
 */
public final class FeeApiClientV2 extends BaseApiManager {
    public static volatile FeeApiClientV2 instance;

    public ParkingFeeApi api;
    public HeaderInterceptor interceptor;

    public FeeApiClientV2(int timeoutSeconds) {
        super(timeoutSeconds);
    }

    /** Double-checked locking: the instance is published only once its service is built. */
    public static FeeApiClientV2 getInstance() {
        if (instance == null) {
            synchronized (FeeApiClientV2.class) {
                if (instance == null) {
                    FeeApiClientV2 client = new FeeApiClientV2(6);
                    // Set before the client is built, because buildClient adds it.
                    client.interceptor = new HeaderInterceptor(9);
                    client.api = (ParkingFeeApi) client.getRetrofitBuilder().build().create(ParkingFeeApi.class);
                    instance = client;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getTitle() {
        return MyApplication.appContext.getString(R.string.title_parking_fee);
    }

    @Override
    public final String getBaseUrl() {
        return MyApplication.appContext.getString(R.string.parking_fee_twa6_base_url);
    }

    @Override
    public final OkHttpClient.Builder buildClient() {
        OkHttpClient.Builder builder = super.buildClient();
        builder.addInterceptor(this.interceptor);
        return builder;
    }

    /**
     * Sends the request on the io scheduler; a reply whose status is not 1 becomes an error, and
     * the outcome goes to {@code callback}.
     */
    public final void requestData(Observable request, B_2 callback) {
        Scheduler scheduler = Schedulers.io();
        ProgressHelper.subscribe(request.subscribeOn(scheduler).map(new DialogCallbacks(0)).observeOn(scheduler), callback);
    }
}
