package app.session;

/**
 * State of the member's session shared by the account screens. confirmed is set once the member
 * confirmed the account deletion terms.
 */
public final class SessionState {
    private static final SessionState INSTANCE = new SessionState();

    public volatile boolean confirmed;

    private SessionState() {
    }

    public static SessionState getInstance() {
        return INSTANCE;
    }
}
