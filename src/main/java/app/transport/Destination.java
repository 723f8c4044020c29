package app.transport;

import com.google.android.datatransport.Priority;

/** Where stored events go: a back end by name, the priority they are sent with and its extras. */
public final class Destination {

    public final String backendName;
    public final Priority priority;
    /** Back-end specific bytes (for example an alternative URL); null when there are none. */
    public final byte[] extras;

    public Destination (String backendName, Priority priority, byte[] extras) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    /** The same backend and extras with another priority. */
    public Destination withPriority (Priority priority) {
        return new Destination(backendName, priority, extras);
    }
}
