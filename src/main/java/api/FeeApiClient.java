package api;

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
 * Client of the parking fee back end of store TWA2DB, which serves the same calls as the other
 * stores' fee back ends (fee query, payment transaction, member discount).
 */
public class FeeApiClient extends BaseApiManager {

    public static volatile FeeApiClient instance;
    public ParkingFeeApi api;
    /** The same service as {@link #api}. */
    public ParkingFeeApi service;
    public HeaderInterceptor interceptor;

    public FeeApiClient () {
        super(6);
    }

    public static FeeApiClient getInstance () {
        if (instance == null) {
            synchronized (FeeApiClient.class) {
                if (instance == null) {
                    FeeApiClient client = new FeeApiClient();
                    client.interceptor = new HeaderInterceptor(11);
                    client.api = client.getRetrofitBuilder().build().create(ParkingFeeApi.class);
                    client.service = client.api;
                    instance = client;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getTitle () {
        return MyApplication.appContext.getString(R.string.title_parking_fee);
    }

    @Override
    public String getBaseUrl () {
        return MyApplication.appContext.getString(R.string.parking_fee_twa2db_base_url);
    }

    @Override
    public final OkHttpClient.Builder buildClient () {
        OkHttpClient.Builder builder = super.buildClient();
        builder.addInterceptor(this.interceptor);
        return builder;
    }

    /** Runs {@code call} in the background; a reply whose status is not a success fails. */
    public final void execute (Observable call, B_2 callback) {
        Scheduler scheduler = Schedulers.io();
        ProgressHelper.subscribe(call.subscribeOn(scheduler).map(new DialogCallbacks(0)).observeOn(scheduler), callback);
    }

    /** Same as {@link #execute}. */
    public final void enqueue (Observable call, B_2 callback) {
        execute(call, callback);
    }
}
