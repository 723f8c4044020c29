package app.reserve;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Client of the restaurant booking back end. Requests run on the io scheduler and their results
 * are delivered on the main thread to a {@link StoreListResponseCallback}.
 */
public final class ReserveApi {
    public static volatile ReserveApi instance;

    public final ReserveService service;

    private ReserveApi(ReserveService service) {
        this.service = service;
    }

    /** Double-checked locking on a volatile field, so the service is built once. */
    public static ReserveApi getInstance() {
        if (instance == null) {
            synchronized (ReserveApi.class) {
                if (instance == null) {
                    OkHttpClient client = new OkHttpClient.Builder()
                            .addInterceptor(new app.network.HttpLogInterceptor())
                            .connectTimeout(60L, TimeUnit.SECONDS)
                            .readTimeout(60L, TimeUnit.SECONDS)
                            .writeTimeout(60L, TimeUnit.SECONDS)
                            .build();
                    Retrofit retrofit = new Retrofit.Builder()
                            .baseUrl(MyApplication.appContext.getString(R.string.reserve_api_base_url))
                            .client(client)
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .build();
                    instance = new ReserveApi(retrofit.create(ReserveService.class));
                }
            }
        }
        return instance;
    }

    /** Sends the request; its outcome goes to {@code callback} on the main thread. */
    public static void enqueue(Observable request, Observer callback) {
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
    }

    /** Same as {@link #enqueue}. */
    public static void subscribe(Observable request, Observer callback) {
        enqueue(request, callback);
    }
}
