package handlers;

import com.google.android.gms.tasks.OnSuccessListener;
import com.pelteno.insider.E_2;

import app.track.EventTracker;

/**
 * Success listener of the marketing SDK's tasks. Kind 8 follows the registration of the
 * geofences with the location client and logs that they were added.
 */
public final class IndexedHandler implements OnSuccessListener {

    public final int kind;

    public IndexedHandler (int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess (Object result) {
        EventTracker.track(E_2.addGeofencesToClient, 4);
    }
}
