package app.base;

import app.network.HttpLogInterceptor;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the API managers whose calls carry extra headers: a subclass names its back end
 * (base URL and title) and adds its interceptors to the HTTP client in {@link #buildClient}; the
 * Retrofit builder then uses Gson bodies and RxJava 2 calls.
 */
public abstract class BaseApiManager {
    /** Seconds allowed to connect, read and write, times ten. */
    public final int timeoutSeconds;

    public BaseApiManager(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    /** The back end's name, shown to the user when a call to it fails. */
    public String getTitle() {
        return MyApplication.appContext.getString(R.string.chain_api);
    }

    /** The back end's base URL; the mall server unless a subclass names another. */
    public String getBaseUrl() {
        return MyApplication.appContext.getString(R.string.mall_api_base_url);
    }

    /**
     * The HTTP client for this back end; subclasses add their interceptors after the HTTP log's,
     * which records each exchange.
     */
    public OkHttpClient.Builder buildClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new HttpLogInterceptor())
                .connectTimeout(timeoutSeconds * 10L, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds * 10L, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds * 10L, TimeUnit.SECONDS);
    }

    /** A Retrofit builder for this back end, ready to build. */
    public final Retrofit.Builder getRetrofitBuilder() {
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(buildClient().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    }
}
