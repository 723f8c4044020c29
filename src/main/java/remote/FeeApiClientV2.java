package remote;

import api.FeeApiClient;

import app.network.HeaderInterceptor;
import app.network.ParkingFeeApi;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

/**
 * Client of the parking fee back end of store TWA6, which serves the same calls as the other
 * stores' fee back ends (fee query, payment transaction, member discount): FeeApiClient with its
 * own headers and base URL.
 */
public final class FeeApiClientV2 extends FeeApiClient {

    public static volatile FeeApiClientV2 instance;

    public static FeeApiClientV2 getInstance () {
        if (instance == null) {
            synchronized (FeeApiClientV2.class) {
                if (instance == null) {
                    FeeApiClientV2 client = new FeeApiClientV2();
                    client.interceptor = new HeaderInterceptor(10);
                    client.api = client.getRetrofitBuilder().build().create(ParkingFeeApi.class);
                    client.service = client.api;
                    instance = client;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getBaseUrl () {
        return MyApplication.appContext.getString(R.string.parking_fee_twa6_base_url);
    }
}
