package app.remote;

/**
 * A call that runs against a connected service client and reports to {@code listener}, e.g.
 * adding geofences through the location service.
 */
public interface RemoteCall {

    void addGeofences (Object client, Object listener);
}
