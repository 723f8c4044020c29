package app.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import app.base.BaseApiManager;

import client.SessionInfo;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.model.collect.AppTokenBody;
import com.ixvovo.globalmall.model.collect.AppTokenResponse;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * Client of the collect-events back end. Every request carries the session token held in
 * SessionInfo; {@link #enqueue} opens the session first when none is held.
 */
public final class EventService extends BaseApiManager {
    public static volatile EventService instance;

    public CollectApi api;
    public HeaderInterceptor interceptor;

    public EventService(int timeoutSeconds) {
        super(timeoutSeconds);
    }

    /** Double-checked locking: the instance is published only once its service is built. */
    public static EventService getInstance() {
        if (instance == null) {
            synchronized (EventService.class) {
                if (instance == null) {
                    EventService service = new EventService(6);
                    // Set before the client is built, because buildClient adds it.
                    service.interceptor = new HeaderInterceptor(4);
                    service.api = (CollectApi) service.getRetrofitBuilder().build().create(CollectApi.class);
                    instance = service;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getTitle() {
        return MyApplication.appContext.getString(R.string.collect_api);
    }

    @Override
    public final String getBaseUrl() {
        return MyApplication.appContext.getString(R.string.collect_api_base_url);
    }

    @Override
    public final OkHttpClient.Builder buildClient() {
        OkHttpClient.Builder builder = super.buildClient();
        builder.addInterceptor(this.interceptor);
        return builder;
    }

    /**
     * Runs {@code step} once a session is open: at once when a token is held, otherwise after a
     * new session has been opened. A step whose session cannot be opened is not run.
     */
    public final void enqueue(Context context, final NetworkCallback step) {
        if (!TextUtils.isEmpty(SessionInfo.token)) {
            step.execute();
            return;
        }
        this.api.getAppToken(new AppTokenBody(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AppTokenResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(AppTokenResponse response) {
                        AppTokenResponse.Result result = response.getData();
                        if (result == null || TextUtils.isEmpty(result.getXAuthorization())) {
                            return;
                        }
                        SessionInfo.token = result.getXAuthorization();
                        SessionInfo.clientInfo = result.getXClientInfo();
                        step.execute();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.w("EventService", "The collect session could not be opened", e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
