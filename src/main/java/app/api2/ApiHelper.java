/*
 * Gives the app one shared client for the mall API. getInstance builds it once. execute runs a
 * request Observable on the IO scheduler, maps each emitted response through a ResponseChecker,
 * and passes the stream with the caller's callback to ProgressHelper.subscribe. The OkHttp client
 * it builds carries the HeaderInterceptor held in retrofitProvider.
 */
package app.api2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import app.base.BaseApiManager;
import helpers.ProgressHelper;
import app.network.HeaderInterceptor;
import app.net.validation.ResponseChecker;

import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import okhttp3.OkHttpClient;

public final class ApiHelper extends BaseApiManager {
    /**
     * Volatile, so a thread that sees a non-null instance also sees the fields set on the helper
     * before the assignment at the end of getInstance.
     */
    public static volatile ApiHelper instance;
    public MallApiService apiService;
    public HeaderInterceptor retrofitProvider;

    @Override
    public final String getTitle() {
        return MyApplication.instance.getString(R.string.chain_api);
    }

    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                if (instance == null) {
                    ApiHelper apiHelper = new ApiHelper(6);
                    // The interceptor is stored before the Retrofit builder is requested. If
                    // buildClient runs during that call, it then adds this interceptor rather than
                    // null.
                    apiHelper.retrofitProvider = new HeaderInterceptor(apiHelper, 8);
                    apiHelper.apiService = (MallApiService) apiHelper.getRetrofitBuilder().build().create(MallApiService.class);
                    instance = apiHelper;
                }
            }
        }
        return instance;
    }

    @Override
    public final OkHttpClient.Builder buildClient() {
        OkHttpClient.Builder builder = super.buildClient();
        builder.addInterceptor(this.retrofitProvider);
        return builder;
    }

    public final void execute(Observable obs, B_2 apiCallback) {
        // Both calls below use the same scheduler, Schedulers.io().
        Scheduler scheduler = Schedulers.io();
        ProgressHelper.subscribe(obs.subscribeOn(scheduler).map(new ResponseChecker(8)).observeOn(scheduler), apiCallback);
    }

    public ApiHelper(int i) {
        super(i);
    }
}
