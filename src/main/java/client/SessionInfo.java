package client;

/**
 * The session held with the parking payment back end: the token sent as X-Authorization and the
 * client description sent with it. Both stay empty until a session is opened.
 */
public final class SessionInfo {
    public static String token = "";
    public static String clientInfo = "";

    private SessionInfo() {
    }
}
