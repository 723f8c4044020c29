package app.monitoring;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * The monitored beacon regions with their states, saved to the app's files so that monitoring
 * resumes after a restart. Callers lock the store while they change states.
 */
public final class RegionMonitorStore {
    public static final String STATUS_FILE = "org.altbeacon.beacon.service.monitoring_status_state";

    public final Context context;
    public final LinkedHashMap states = new LinkedHashMap();

    public RegionMonitorStore(Context context) {
        this.context = context;
    }

    /** The monitored regions. */
    public synchronized Set regions() {
        return states.keySet();
    }

    /** The state of region, created as outside when it had none. */
    public synchronized RegionState stateFor(Object region) {
        RegionState state = (RegionState) states.get(region);
        if (state == null) {
            state = new RegionState();
            states.put(region, state);
        }
        return state;
    }

    /** Writes every region and its state to the status file. */
    public synchronized void save() {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(STATUS_FILE, Context.MODE_PRIVATE))) {
            out.writeObject(new HashMap(states));
        } catch (IOException e) {
            Log.e("RegionMonitorStore", "Could not save the monitoring state", e);
        }
    }
}
