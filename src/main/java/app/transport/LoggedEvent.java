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

    /** A builder holding this event's fields, with a copy of its metadata that can be added to. */
    public app.builders.EventBuilder toBuilder () {
        app.builders.EventBuilder builder = new app.builders.EventBuilder();
        builder.transportName = transportName;
        builder.code = code;
        builder.payload = payload;
        builder.eventMillis = eventMillis;
        builder.uptimeMillis = uptimeMillis;
        builder.metadata = new java.util.HashMap<>(metadata != null ? metadata : java.util.Collections.<String, String>emptyMap());
        return builder;
    }
}
