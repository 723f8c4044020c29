/*
 * Provides a lazily created singleton API manager whose Retrofit service implements EcApi.
 * getBaseUrl picks a base URL string resource by variant, and buildClient adds the header
 * interceptor held in config to the base client. getInstance assigns config before calling
 * getRetrofitBuilder, so buildClient finds the interceptor if the builder asks for a client while
 * the service is being created.
 */
package app.api;

import app.base.BaseApiManager;

import app.network.HeaderInterceptor;

import com.ixvovo.globalmall.MyApplication;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class TitledConfig extends BaseApiManager {
    public static volatile TitledConfig instance = null;
    public static volatile TitledConfig secondary = null;
    public Interceptor config;
    public Object service;
    public final int variant;

    public TitledConfig(int variant) {
        super(6);
        this.variant = variant;
    }

    public static TitledConfig getInstance() {
        // Double-checked locking: the volatile field plus the second check inside the lock let
        // only one thread build the instance, and it is published only after config and service
        // are set.
        if (instance == null) {
            synchronized (TitledConfig.class) {
                if (instance == null) {
                    TitledConfig titledConfig = new TitledConfig(0);
                    titledConfig.config = new HeaderInterceptor(5);
                    titledConfig.service = (EcApi) titledConfig.getRetrofitBuilder().build().create(EcApi.class);
                    instance = titledConfig;
                }
            }
        }
        return instance;
    }

    @Override
    public final String getBaseUrl() {
        switch (this.variant) {
            case 0:
                return MyApplication.currentActivity.getString(2131820948);
            default:
                return MyApplication.currentActivity.getString(2131821915);
        }
    }

    @Override
    public final OkHttpClient.Builder buildClient() {
        switch (this.variant) {
            case 0:
                {
                    OkHttpClient.Builder builder = super.buildClient();
                    builder.addInterceptor((HeaderInterceptor) this.config);
                    return builder;
                }
            default:
                {
                    OkHttpClient.Builder builder = super.buildClient();
                    builder.addInterceptor((HeaderInterceptor) this.config);
                    return builder;
                }
        }
    }
}
