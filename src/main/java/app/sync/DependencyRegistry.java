package app.sync;

import app.session.SessionObserver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.sync.MutexKt;

/**
 * Registered session dependencies, one per component, and the subscribers they have received.
 */
public final class DependencyRegistry {
    public final Map<DependencyKey, Dependency> dependencies = new LinkedHashMap<>();

    /**
     * Registers a component; until its subscriber arrives it is left out of collectAll.
     */
    public final synchronized void addDependency(DependencyKey key) {
        if (!dependencies.containsKey(key)) {
            dependencies.put(key, new Dependency(MutexKt.Mutex(false)));
        }
    }

    public final synchronized void register(DependencyKey key, SessionObserver subscriber) {
        addDependency(key);
        dependencies.get(key).subscriber = subscriber;
    }

    /**
     * Gathers the subscriber of every registered dependency, keyed by component. The walk state
     * is kept on the continuation so a resumed call sees the same result.
     */
    public final synchronized Object collectAll(DependencyContinuation cont) {
        Map<DependencyKey, SessionObserver> result = new LinkedHashMap<>();
        cont.cache = dependencies;
        Iterator<Map.Entry<DependencyKey, Dependency>> it = dependencies.entrySet().iterator();
        cont.iterator = it;
        while (it.hasNext()) {
            Map.Entry<DependencyKey, Dependency> entry = it.next();
            Dependency dependency = entry.getValue();
            cont.current = entry.getKey();
            cont.lookup = dependency.mutex;
            if (dependency.subscriber != null) {
                result.put(entry.getKey(), dependency.subscriber);
            }
        }
        cont.resultMap = result;
        return result;
    }
}
