package app.report;

/**
 * One session event as it is reported: its type, the session it belongs to and when it happened.
 */
public final class Payload {
    public final String eventType;
    public final String sessionId;
    public final long timestampMicros;

    public Payload(String eventType, String sessionId, long timestampMicros) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.timestampMicros = timestampMicros;
    }
}
