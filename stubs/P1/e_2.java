/*
 * Stand-in for a Play services measurement internal task (logging one event on the service's
 * worker), under the name the code uses; play-services-measurement is not served here.
 */
package P1;

import android.os.Bundle;

import T2.l1_2;

/** Logs one event through the measurement service held by the dispatcher. */
public final class e_2 implements Runnable {
    private final app.callback.ActionDispatcher dispatcher;
    private final String appId;
    private final String name;
    private final Bundle bundle;

    public e_2(app.callback.ActionDispatcher dispatcher, String appId, String name, Bundle bundle) {
        this.dispatcher = dispatcher;
        this.appId = appId;
        this.name = name;
        this.bundle = bundle;
    }

    @Override
    public void run() {
        ((l1_2) dispatcher.target).logEvent(appId, name, bundle);
    }
}
