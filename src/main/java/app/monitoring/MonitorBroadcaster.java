package app.monitoring;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Sends beacon monitoring results to the app's own receivers.
 */
public final class MonitorBroadcaster {
    private MonitorBroadcaster() {
    }

    /** Broadcasts action with data as extras, restricted to this app's package. */
    public static void send(Context context, String action, Bundle data) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        intent.putExtras(data);
        context.sendBroadcast(intent);
    }
}
