package app.binder;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client side of a remote service interface: the binder to call and the interface descriptor
 * written at the head of every request parcel.
 */
public class BaseProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BaseProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
