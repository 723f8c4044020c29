package app.auth;

import android.content.Context;
import android.text.TextUtils;

import app.dispatch.MultiCallback;

import app.network.HeaderInterceptor;

import client.InterceptorChain;

import com.facebook.B_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.model.rifartek.AuthBody;

import java.util.Calendar;

import manager.BaseManager;

import operators.StoreChangeCallback;

import progress.ProgressHelper;

import reactive.Observable;

import scheduling.Schedulers;

public final class AuthManager extends BaseManager {
    public ApiService apiService;
    public com.google.gson.j gson;

    public static volatile AuthManager instance = null;
    /**
     * Static, so every instance shares it. While it is empty, authenticate always requests a new
     * token.
     */
    public static String token = "";
    public Calendar tokenExpiry;
    public HeaderInterceptor retryPolicy;

    public static AuthManager getInstance() {
        // Double-checked locking: the volatile field ensures other threads see only a fully built
        // manager.
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    AuthManager authManager = new AuthManager(6);
                    authManager.gson = new com.google.gson.j();
                    // Assigned before newBuilder() because buildInterceptors adds this field to
                    // the chain.
                    authManager.retryPolicy = new HeaderInterceptor(authManager, 3);
                    authManager.apiService = (ApiService) authManager.newBuilder().build().create(ApiService.class);
                    // Published last, after gson, retryPolicy and apiService are set.
                    instance = authManager;
                }
            }
        }
        return instance;
    }

    @Override // manager.BaseManager
    public final String getBaseUrl() {
        return MyApplication.appContext.getString(2131822325);
    }

    @Override // manager.BaseManager
    public final InterceptorChain buildInterceptors() {
        InterceptorChain chain = super.buildInterceptors();
        chain.add(this.retryPolicy);
        return chain;
    }

    // Reuses the current token until it expires, otherwise requests a new one.
    public final void authenticate(Context context, ApiCallback apiCallback) {
        // tokenExpiry is read only when a token is present. A token is still accepted at its exact
        // expiry instant.
        if (!TextUtils.isEmpty(token) && Calendar.getInstance().getTimeInMillis() <= this.tokenExpiry.getTimeInMillis()) {
            apiCallback.onSuccess();
            return;
        }
        // Cleared first so the old token is not reused while the new request is pending.
        token = "";
        // The request always goes through the singleton, even when called on another instance.
        AuthManager authManager = getInstance();
        B_2 callback = new B_2(context, new I1_2(this, 2, apiCallback));
        authManager.enqueueRequest(authManager.apiService.authenticate(new AuthBody()), callback);
    }

    public final void enqueueRequest(Observable observable, B_2 apiCallback) {
        // Work is subscribed on and observed on the io scheduler, so the callback is not run on
        // the main thread.
        ProgressHelper.subscribe(new StoreChangeCallback(observable.subscribeOn(Schedulers.io), new MultiCallback(2, this), 2).observeOn(Schedulers.io), apiCallback);
    }

    public AuthManager(int i) {
        super(i);
    }
}
