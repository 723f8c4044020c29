package app.callback;

import android.os.Bundle;

/**
 * An install referrer as read from the store: {@link #data} is a {@link Bundle} whose
 * "install_referrer" key holds the referrer string.
 */
public final class ReferrerDetails {

    public final Object data;

    public ReferrerDetails (Bundle data) {
        this.data = data;
    }
}
