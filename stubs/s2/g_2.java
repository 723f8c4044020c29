/*
 * Stand-in for the IMessengerCompat proxy of Google's cloud messaging client
 * (com.google.android.gms.cloudmessaging), which no registry here serves: sends a Message to a
 * service that answers the "com.google.android.gms.iid.IMessengerCompat" interface.
 */
package s2;

import android.os.IBinder;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

public final class g_2 {
    public static final String DESCRIPTOR = "com.google.android.gms.iid.IMessengerCompat";

    private final IBinder remote;

    public g_2(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return remote;
    }

    /** Sends message one way (first call transaction, flag one-way), as Messenger.send does. */
    public void send(Message message) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        data.writeInt(1);
        message.writeToParcel(data, 0);
        try {
            remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
