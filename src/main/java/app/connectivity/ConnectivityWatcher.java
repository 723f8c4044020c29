package app.connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.bumptech.glide.h_2;

/**
 * Watches the device's connectivity for the image loader: the receiver of connectivity changes
 * updates {@link #connected} and, when the device comes back online, lets {@link #listener}
 * restart the image requests that failed meanwhile.
 */
public final class ConnectivityWatcher {

    public final Context context;
    /** Holds the request manager and its request tracker. */
    public final h_2 listener;
    /** Whether the device was online at the last check. */
    public boolean connected;

    public ConnectivityWatcher (Context context, h_2 listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.connected = isConnected(this.context);
    }

    /**
     * Whether the device has a connected network. When the state cannot be read, the device is
     * taken to be online, so that requests are not held back for nothing.
     */
    public static boolean isConnected (Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return true;
        }
        try {
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (RuntimeException e) {
            if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                Log.w("ConnectivityMonitor", "Failed to determine connectivity status when connectivity changed", e);
            }
            return true;
        }
    }
}
