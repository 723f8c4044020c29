package app.store.flow;

/**
 * Stand-in for Firebase Sessions' SessionEvent (firebase-sessions is not served here): one
 * session-start event as it is sent to the app-quality session log source.
 */
public final class SessionEvent {
    public final String eventType;
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestampUs;
    public final String appId;

    public SessionEvent(String eventType, String sessionId, String firstSessionId, int sessionIndex,
                        long eventTimestampUs, String appId) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestampUs = eventTimestampUs;
        this.appId = appId;
    }
}
