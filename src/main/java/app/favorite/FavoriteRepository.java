package app.favorite;

import app.api2.ApiHelper;
import app.api2.MallApiService;

import com.facebook.B_2;

import io.reactivex.Observable;

/**
 * The favourite-shop calls of the mall back end (binding a favourite shop code to this device's
 * push token), sent through the mall API client.
 */
public final class FavoriteRepository {
    private static volatile FavoriteRepository instance;

    public final MallApiService api;

    private FavoriteRepository(MallApiService api) {
        this.api = api;
    }

    public static FavoriteRepository getInstance() {
        if (instance == null) {
            synchronized (FavoriteRepository.class) {
                if (instance == null) {
                    instance = new FavoriteRepository(ApiHelper.getInstance().apiService);
                }
            }
        }
        return instance;
    }

    /** Sends the call; the outcome goes to callback. */
    public void execute(Observable call, B_2 callback) {
        ApiHelper.getInstance().execute(call, callback);
    }
}
