package app.network;

/**
 * A step that talks to the collect-events back end; EventService runs it once a session with that
 * back end is open.
 */
public interface NetworkCallback {
    void execute();
}
