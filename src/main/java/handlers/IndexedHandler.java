package handlers;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pelteno.insider.E_2;

import app.track.EventTracker;

/**
 * Success listener of the marketing SDK's tasks. Kind 8 follows the registration of the
 * geofences with the location client and logs that they were added. Kind 17 is the event
 * store's wall clock.
 */
public final class IndexedHandler implements OnSuccessListener, Clock {

    public final int kind;

    public IndexedHandler (int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess (Object result) {
        EventTracker.track(E_2.addGeofencesToClient, 4);
    }

    @Override
    public long getTime () {
        return System.currentTimeMillis();
    }
}
