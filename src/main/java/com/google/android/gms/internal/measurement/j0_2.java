package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.util.Log;

/**
 * A measurement task run on the client's worker thread, picked by kind. Kind 2 registers the
 * listener wrapper with the service (nothing happens while no service is connected: connecting
 * registers every listener anyway); any other kind unregisters it.
 */
public final class j0_2 implements Runnable {
    public final i0_2 client;
    public final g0_2 listener;
    public final int kind;

    public j0_2(i0_2 client, g0_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        i0_2.Service service = client.h;
        if (service == null) {
            return;
        }
        try {
            if (kind == 2) {
                service.registerOnMeasurementEventListener(listener);
            } else {
                service.unregisterOnMeasurementEventListener(listener);
            }
        } catch (RemoteException e) {
            Log.w(client.a, "Measurement service call failed", e);
        }
    }
}
