package network;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of the repositories that reach one of the mall's back ends: each builds its Retrofit once,
 * with Gson bodies and RxJava 2 calls, against the base URL its subclass names.
 */
public abstract class BaseRepository {
    /**
     * Seconds allowed to connect, read and write before a call fails.
     */
    public final int timeoutSeconds;
    private ApiClient apiClient;

    public BaseRepository(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    /**
     * The back end's name, shown to the user when a call to it fails.
     */
    public abstract String getTitle();

    /**
     * The back end's base URL; the member server unless a subclass names another.
     */
    public String getBaseUrl() {
        return MyApplication.appContext.getString(R.string.member_api_base_url);
    }

    public synchronized final ApiClient getApiClient() {
        if (apiClient == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new app.network.HttpLogInterceptor())
                    .connectTimeout(timeoutSeconds * 10L, TimeUnit.SECONDS)
                    .readTimeout(timeoutSeconds * 10L, TimeUnit.SECONDS)
                    .writeTimeout(timeoutSeconds * 10L, TimeUnit.SECONDS)
                    .build();
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            apiClient = new ApiClient(retrofit);
        }
        return apiClient;
    }

    /**
     * The built Retrofit of one repository.
     */
    public static final class ApiClient {
        private final Retrofit retrofit;

        public ApiClient(Retrofit retrofit) {
            this.retrofit = retrofit;
        }

        public Retrofit getRetrofit() {
            return retrofit;
        }
    }
}
