package app.referrer;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;

import app.callback.ReferrerDetails;

/**
 * The connection to the install referrer service: reads the referrer that the store kept for
 * this install.
 */
public final class ListenerRegistry {

    public final InstallReferrerClient client;

    public ListenerRegistry (InstallReferrerClient client) {
        this.client = client;
    }

    /** The referrer of this install; the client must be connected. */
    public ReferrerDetails getReferrer () throws RemoteException {
        com.android.installreferrer.api.ReferrerDetails details = this.client.getInstallReferrer();
        Bundle data = new Bundle();
        data.putString("install_referrer", details.getInstallReferrer());
        data.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        data.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        return new ReferrerDetails(data);
    }
}
