package app.service;

import android.os.IBinder;

import app.gms.BaseClient;

/**
 * A client of one remote service, whose interface descriptor it is given.
 */
public class ServiceClient extends BaseClient {
    public final String descriptor;

    public ServiceClient(String descriptor) {
        this.descriptor = descriptor;
    }

    @Override
    public String getServiceDescriptor() {
        return descriptor;
    }

    @Override
    protected Object createServiceInterface(IBinder binder) {
        return new ServiceProxy(binder, descriptor);
    }
}
