package app.transport;

import java.util.Map;

/** One logged event as the store keeps it: its transport, times, payload, code and metadata. */
public final class LoggedEvent {

    public final String transportName;
    /** Null when the event carries no code. */
    public final Integer code;
    public final EncodedPayload payload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    public LoggedEvent (String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }
}
