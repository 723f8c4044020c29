package service;

import app.base.BaseApiManager;
import app.network.HeaderInterceptor;
import app.network.ParkingSpaceApi;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import okhttp3.OkHttpClient;

/** Client of the parking space back end of store TWA2DB: how many spaces are free. */
public final class PhoneBarcodeApi extends BaseApiManager {

    public static volatile PhoneBarcodeApi instance;
    public ParkingSpaceApi service;
    public HeaderInterceptor interceptor;

    public PhoneBarcodeApi () {
        super(6);
    }

    public static PhoneBarcodeApi getInstance () {
        if (instance == null) {
            synchronized (PhoneBarcodeApi.class) {
                if (instance == null) {
                    PhoneBarcodeApi client = new PhoneBarcodeApi();
                    client.interceptor = new HeaderInterceptor(11);
                    client.service = client.getRetrofitBuilder().build().create(ParkingSpaceApi.class);
                    instance = client;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getTitle () {
        return MyApplication.appContext.getString(R.string.title_parking_space);
    }

    @Override
    public final String getBaseUrl () {
        return MyApplication.appContext.getString(R.string.parking_space_twa2db_base_url);
    }

    @Override
    public final OkHttpClient.Builder buildClient () {
        OkHttpClient.Builder builder = super.buildClient();
        builder.addInterceptor(this.interceptor);
        return builder;
    }
}
