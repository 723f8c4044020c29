package app.service;

import android.os.IBinder;

import app.binder.BaseProxy;

/**
 * The proxy of the connected remote service.
 */
public class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
