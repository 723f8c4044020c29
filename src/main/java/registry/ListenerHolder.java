package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Listeners registered for a task, each mapped to what it was registered with, so that a
 * completed registration can drop its listener again.
 */
public final class ListenerHolder {
    public final Map listeners = new ConcurrentHashMap();
}
