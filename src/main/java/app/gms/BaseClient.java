package app.gms;

import android.os.IBinder;

/**
 * A client bound to a remote service. getService gives the service's proxy once connected.
 */
public abstract class BaseClient {
    private IBinder binder;
    private Object service;

    /** The descriptor of the service interface. */
    public abstract String getServiceDescriptor();

    /** Builds the proxy for the bound binder. */
    protected abstract Object createServiceInterface(IBinder binder);

    /** Called when the service is connected. */
    public final synchronized void onConnected(IBinder binder) {
        this.binder = binder;
        this.service = binder == null ? null : createServiceInterface(binder);
    }

    public final synchronized boolean isConnected() {
        return binder != null && binder.isBinderAlive();
    }

    /** The connected service's proxy. */
    public final synchronized Object getService() {
        if (service == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return service;
    }
}
