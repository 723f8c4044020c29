package app.events;

/**
 * Told when the broadcast it waits for arrives (AppBroadcastReceiver type 6).
 */
public interface EventHandler {
    void handle();
}
