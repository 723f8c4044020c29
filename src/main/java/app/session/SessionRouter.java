package app.session;

import android.content.Intent;

/**
 * Counts the intents a background service is still handling; {@link #route} is called when the
 * work for one of them has finished, and the service is told to stop once none is left.
 */
public final class SessionRouter {

    private final Runnable stopService;
    private int running;

    public SessionRouter(Runnable stopService) {
        this.stopService = stopService;
    }

    public synchronized void start(Intent intent) {
        running++;
    }

    public void route(Intent intent) {
        boolean idle;
        synchronized (this) {
            if (running > 0) {
                running--;
            }
            idle = running == 0;
        }
        if (idle && stopService != null) {
            stopService.run();
        }
    }
}
