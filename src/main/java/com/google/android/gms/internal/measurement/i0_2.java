package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's measurement client: it keeps the analytics event listeners (pairs of listener and
 * wrapper in e), talks to the measurement service h once one is connected, and runs work that
 * must not block the caller on its own worker thread (b). Events that the service delivers go to
 * every wrapper.
 */
public final class i0_2 {
    /** What the client needs from the measurement service. */
    public interface Service {
        void registerOnMeasurementEventListener(g0_2 listener) throws RemoteException;

        void unregisterOnMeasurementEventListener(g0_2 listener) throws RemoteException;
    }

    /** The log tag. */
    public final String a;
    /** Pairs of registered listener and its wrapper; guarded by itself. */
    public final ArrayList e = new ArrayList();
    /** The connected service, or null while there is none. */
    public volatile Service h;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement-worker");
        thread.setDaemon(true);
        return thread;
    });

    public i0_2(String tag) {
        this.a = tag;
    }

    public i0_2() {
        this("FA");
    }

    /** Runs task on the worker thread, after the tasks queued before it. */
    public void b(Runnable task) {
        worker.execute(task);
    }

    /** Connects the service and hands it every listener registered so far. */
    public void connect(Service service) {
        this.h = service;
        ArrayList wrappers = new ArrayList();
        synchronized (e) {
            for (Object entry : e) {
                wrappers.add(((Pair) entry).second);
            }
        }
        for (Object wrapper : wrappers) {
            b(new j0_2(this, (g0_2) wrapper, 2));
        }
    }

    /** Delivers one event from the service to every registered listener. */
    public void deliver(String origin, String name, Bundle params, long timestampMillis) {
        ArrayList wrappers = new ArrayList();
        synchronized (e) {
            for (Object entry : e) {
                wrappers.add(((Pair) entry).second);
            }
        }
        for (Object wrapper : wrappers) {
            try {
                ((g0_2) wrapper).onEvent(origin, name, params, timestampMillis);
            } catch (RuntimeException ex) {
                Log.w(a, "Event listener threw", ex);
            }
        }
    }
}
