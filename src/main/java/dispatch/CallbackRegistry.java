/*
 * Builds the user agent string anew on each call by walking the entry set and writing each entry
 * as name/version.
 */
package dispatch;

import app.dispatch3.CallbackDispatcher;
import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Set;

/**
 * Publishes the user agent of the libraries in use: each entry as "name/version", joined by spaces.
 */
public final class CallbackRegistry implements UserAgentPublisher {
    public final Set entries;
    public final CallbackDispatcher dispatcher;

    public CallbackRegistry(Set entries, CallbackDispatcher dispatcher) {
        this.entries = entries;
        this.dispatcher = dispatcher;
    }

    @Override
    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (Object item : this.entries) {
            // Any element that is not a CallbackEntry throws a ClassCastException here.
            CallbackEntry entry = (CallbackEntry) item;
            // The space goes before every entry except the first: entries a 1.0 and b 2.0 give
            // "a/1.0 b/2.0", and an empty set gives "".
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(entry.name).append('/').append(entry.version);
        }
        return agent.toString();
    }
}
