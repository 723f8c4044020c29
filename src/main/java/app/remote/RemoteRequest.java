package app.remote;

/**
 * A request sent to a connected service client; its outcome goes to {@code taskSource}.
 */
public interface RemoteRequest {

    void sendRequest (Object client, Object taskSource);
}
