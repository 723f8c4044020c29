/*
 * A single Retrofit proxy is created when the class initialises and exposed under two fields. Its
 * OkHttp client logs each exchange, Gson reads JSON, and calls return RxJava 2 types.
 */
package api;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one client of the tag cloud service, built on first use against the tag cloud's base
 * URL.
 */
public final class ApiClient {
    /**
     * Runs during static initialisation, so MyApplication.appContext must be set before this class
     * is first touched, or initialisation fails.
     */
    public static final TagCloudService service = create();
    public static final TagCloudService api = service;

    private ApiClient() {
    }

    private static TagCloudService create() {
        // Retrofit rejects a base URL that does not end in a slash, so the string resource must
        // keep one.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(MyApplication.appContext.getString(R.string.welravio_api_base_url))
                .client(new OkHttpClient.Builder().addInterceptor(new app.network.HttpLogInterceptor()).build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(TagCloudService.class);
    }
}
