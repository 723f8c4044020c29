package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import app.holder.ValueHolder;
import app.monitoring.RegionMonitorStore;

/**
 * Coordinates the beacon region monitoring of the app: the regions currently seen (a HashSet in
 * regionSetHolder), the stored monitoring state, and the listeners told when the monitoring was
 * reset.
 */
public final class BeaconCoordinator {
    public final ValueHolder regionSetHolder = new ValueHolder(new HashSet());
    public final RegionMonitorStore monitorStore;
    public final List<Runnable> resetListeners = new ArrayList<>();

    public BeaconCoordinator(Context context) {
        this.monitorStore = new RegionMonitorStore(context);
    }

    /** Tells every reset listener that the monitoring state was reset. */
    public static void notifyReset(BeaconCoordinator coordinator) {
        for (Runnable listener : new ArrayList<>(coordinator.resetListeners)) {
            listener.run();
        }
    }
}
