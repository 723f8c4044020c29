package parkingapi;

import android.content.Context;

import app.auth.AuthManager;
import app.auth.ApiCallback;

/**
 * Entry to the parking ticket requests. Every request first makes sure a valid API token is
 * held; the callback then sends the request itself.
 */
public final class ParkingApiClient {
    private static volatile ParkingApiClient instance;

    private ParkingApiClient() {
    }

    public static ParkingApiClient getInstance() {
        if (instance == null) {
            synchronized (ParkingApiClient.class) {
                if (instance == null) {
                    instance = new ParkingApiClient();
                }
            }
        }
        return instance;
    }

    /** Requests the member's used parking tickets; the callback sends the ticket request. */
    public void getUsedTickets(Context context, ApiCallback callback) {
        AuthManager.getInstance().authenticate(context, callback);
    }
}
