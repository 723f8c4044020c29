/*
 * Builds and caches two Retrofit API managers that share one class. An instance with type 0 serves
 * ParkingFeeApi and any other type serves ParkingSpaceApi. The type also picks the title string,
 * which doubles as the base URL. Each factory method assigns a HeaderInterceptor to the adapter
 * field before asking for the Retrofit builder, because buildClient reads that field. requestData
 * runs a request Observable on the io scheduler and hands it to ProgressHelper with the caller's
 * callback.
 */
package app.network;

import helpers.ProgressHelper;
import app.base.BaseApiManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import com.facebook.B_2;
import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

public final class ParkingFeeManager extends BaseApiManager {

    /**
     * Each static is published only after its instance is fully configured. Both factory methods
     * lock on the class, so they also serialize against each other.
     */
    public static volatile ParkingFeeManager feeInstance;
    public static volatile ParkingFeeManager spaceInstance;

    // 0: parking fee API, any other value: parking space API
    public final int type;
    /**
     * Holds the Retrofit proxy: a ParkingFeeApi when type is 0, a ParkingSpaceApi otherwise.
     * Callers must cast it to the matching interface.
     */
    public Object api;
    /**
     * buildClient casts this to HeaderInterceptor, so only that class may be stored here.
     */
    public Interceptor adapter;

    public ParkingFeeManager(int type) {
        super(6);
        this.type = type;
    }

    @Override
    public final String getTitle() {
        switch (type) {
            case 0:
                return MyApplication.instance.getString(R.string.title_parking_fee);
            default:
                return MyApplication.instance.getString(R.string.title_parking_space);
        }
    }

    /** Each type's back end is named by its title string: the fee server or the space server. */
    @Override
    public final String getBaseUrl() {
        return getTitle();
    }

    /**
     * Double-checked locking. The instance is built in a local and assigned to the volatile field
     * last, so another thread never sees a manager whose api is still null.
     */
    public static ParkingFeeManager getFeeManager() {
        if (feeInstance == null) {
            synchronized (ParkingFeeManager.class) {
                if (feeInstance == null) {
                    ParkingFeeManager instance = new ParkingFeeManager(0);
                    instance.adapter = new HeaderInterceptor(0);
                    instance.api = (ParkingFeeApi) instance.getRetrofitBuilder().build().create(ParkingFeeApi.class);
                    feeInstance = instance;
                }
            }
        }
        return feeInstance;
    }

    /**
     * Same pattern as getFeeManager, with type 1 and the space interface.
     */
    public static ParkingFeeManager getSpaceManager() {
        if (spaceInstance == null) {
            synchronized (ParkingFeeManager.class) {
                if (spaceInstance == null) {
                    ParkingFeeManager instance = new ParkingFeeManager(1);
                    instance.adapter = new HeaderInterceptor(1);
                    instance.api = (ParkingSpaceApi) instance.getRetrofitBuilder().build().create(ParkingSpaceApi.class);
                    spaceInstance = instance;
                }
            }
        }
        return spaceInstance;
    }

    @Override
    public final OkHttpClient.Builder buildClient() {
        switch (type) {
            case 0:
                OkHttpClient.Builder configBuilder = super.buildClient();
                configBuilder.addInterceptor((HeaderInterceptor) adapter);
                return configBuilder;
            default:
                OkHttpClient.Builder configBuilder1 = super.buildClient();
                configBuilder1.addInterceptor((HeaderInterceptor) adapter);
                return configBuilder1;
        }
    }

    /**
     * The raw Observable is mapped through DialogCallbacks(0) before ProgressHelper subscribes the
     * callback. Both subscribeOn and observeOn use Schedulers.io(), so the upstream work and the
     * results delivered to response run on io threads, not the main thread.
     */
    public void requestData(Observable observer, B_2 response) {
        Scheduler scheduler = Schedulers.io();
        Observable scheduledObserver = observer.subscribeOn(scheduler);
        DialogCallbacks dialogCallbacks = new DialogCallbacks(0);

        ProgressHelper.subscribe(scheduledObserver.map(dialogCallbacks).observeOn(scheduler), response);
    }
}
