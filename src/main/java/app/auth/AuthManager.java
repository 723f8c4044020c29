/*
 * Holds the single Retrofit client for ApiService and manages the access token kept in static
 * fields. getInstance lazily builds the instance and wires a HeaderInterceptor into the OkHttp
 * client through buildClient. authenticate either reports success at once for an unexpired token
 * or posts an auth request through enqueueRequest. enqueueRequest runs that request on the io
 * scheduler and hands it to ProgressHelper together with the callback.
 */
package app.auth;

import android.content.Context;
import android.text.TextUtils;

import app.dispatch.MultiCallback;

import app.network.HeaderInterceptor;

import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.rifartek.AuthBody;

import java.util.Calendar;

import app.base.BaseApiManager;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;

import helpers.ProgressHelper;

public final class AuthManager extends BaseApiManager {
    public ApiService apiService;
    public Gson gson;

    public static volatile AuthManager instance = null;
    public static String token = "";
    public Calendar tokenExpiry;
    public HeaderInterceptor retryPolicy;

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    AuthManager authManager = new AuthManager(6);
                    authManager.gson = new Gson();
                    // Assigned before getRetrofitBuilder() is called, because buildClient() adds
                    // this field to the OkHttp client.
                    authManager.retryPolicy = new HeaderInterceptor(authManager, 3);
                    authManager.apiService = (ApiService) authManager.getRetrofitBuilder().build().create(ApiService.class);
                    // The instance is published only after every field is set, so the volatile
                    // read in the outer check never sees a half-built manager.
                    instance = authManager;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getBaseUrl() {
        return MyApplication.appContext.getString(2131822325);
    }

    @Override
    public final OkHttpClient.Builder buildClient() {
        OkHttpClient.Builder chain = super.buildClient();
        chain.addInterceptor(this.retryPolicy);
        return chain;
    }

    // Reuses the current token until it expires, otherwise requests a new one.
    public final void authenticate(Context context, ApiCallback apiCallback) {
        // Expiry is inclusive: with tokenExpiry at 10:00:00.000, a call at exactly that
        // millisecond still reuses the token.
        if (!TextUtils.isEmpty(token) && Calendar.getInstance().getTimeInMillis() <= this.tokenExpiry.getTimeInMillis()) {
            apiCallback.onSuccess();
            return;
        }
        // With the token cleared first, any call made while this request is in flight also fails
        // the check and sends its own auth request.
        token = "";
        AuthManager authManager = getInstance();
        B_2 callback = new B_2(context, new I1_2(this, 2, apiCallback));
        authManager.enqueueRequest(authManager.apiService.authenticate(new AuthBody()), callback);
    }

    /**
     * Makes sure a token is held, then lets the caller refresh the screen for the selected shop.
     */
    public final void loadShops(Context context, ApiCallback apiCallback) {
        authenticate(context, apiCallback);
    }

    public final void enqueueRequest(Observable observable, B_2 apiCallback) {
        // Both subscribeOn and observeOn use Schedulers.io(), so the mapped result reaches
        // ProgressHelper on an io thread, not the main thread.
        ProgressHelper.subscribe(observable.subscribeOn(Schedulers.io()).map(new MultiCallback(2, this)).observeOn(Schedulers.io()), apiCallback);
    }

    public AuthManager(int i) {
        super(i);
    }
}
