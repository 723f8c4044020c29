/*
 * Stand-in for a Play services measurement internal (the measurement storage), under the name the code uses;
 * play-services-measurement is not served here.
 */
package T2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The stored user properties of each app, in memory. */
public class i_2 {
    private final HashMap<String, List<String>> properties = new HashMap<>();

    public synchronized void put(String appId, String property) {
        properties.computeIfAbsent(appId, k -> new ArrayList<>()).add(property);
    }

    /** The user properties stored for the app, empty when there are none. */
    public synchronized List<String> q0(String appId) {
        List<String> stored = properties.get(appId);
        return stored == null ? new ArrayList<>() : new ArrayList<>(stored);
    }
}
