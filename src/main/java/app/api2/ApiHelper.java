package app.api2;

import Y6.f_2;
import Y6.l_2;

import app.base.BaseApiManager;
import app.helper.ProgressHelper;
import app.network.HeaderInterceptor;
import app.net.validation.ResponseChecker;

import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import f8.t_2;

import l7.A_2;

import s7.e_2;

public final class ApiHelper extends BaseApiManager {
    public static volatile ApiHelper instance;
    public MallApiService apiService;
    public HeaderInterceptor retrofitProvider;

    @Override
    public final String getTitle() {
        return MyApplication.instance.getString(R.string.chain_api);
    }

    /**
     * Double-checked locking on a volatile field. The field is written only after both members are
     * set, so other threads never see a half-built instance.
     */
    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                if (instance == null) {
                    ApiHelper apiHelper = new ApiHelper(6);
                    // Assigned before the service is created, since buildClient reads this field
                    // when building the client.
                    apiHelper.retrofitProvider = new HeaderInterceptor(apiHelper, 8);
                    apiHelper.apiService = (MallApiService) apiHelper.getRetrofitBuilder().A().h(MallApiService.class);
                    instance = apiHelper;
                }
            }
        }
        return instance;
    }

    @Override
    public final t_2 buildClient() {
        t_2 builder = super.buildClient();
        builder.a(this.retrofitProvider);
        return builder;
    }

    public final void execute(f_2 obs, B_2 apiCallback) {
        // Both calls below use the same scheduler, e_2.b.
        l_2 scheduler = e_2.b;
        ProgressHelper.subscribe(new A_2(obs.i(scheduler), new ResponseChecker(8), 2).k(scheduler), apiCallback);
    }

    public ApiHelper(int i) {
        super(i);
    }
}
