package app.builders;

import java.util.Map;

import app.transport.EncodedPayload;
import app.transport.LoggedEvent;

/** Collects the parts of a LoggedEvent field by field; build() checks that the required ones are set. */
public final class EventBuilder {

    public String transportName;
    public Integer code;
    public EncodedPayload payload;
    public Long eventMillis;
    public Long uptimeMillis;
    public Map<String, String> metadata;

    public LoggedEvent build () {
        String missing = "";
        if (transportName == null) {
            missing += " transportName";
        }
        if (payload == null) {
            missing += " encodedPayload";
        }
        if (eventMillis == null) {
            missing += " eventMillis";
        }
        if (uptimeMillis == null) {
            missing += " uptimeMillis";
        }
        if (metadata == null) {
            missing += " autoMetadata";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new LoggedEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }

    /** Adds one metadata entry (a null value is stored as ""). */
    public EventBuilder put (String name, String value) {
        if (metadata == null) {
            metadata = new java.util.HashMap<>();
        }
        metadata.put(name, value == null ? "" : value);
        return this;
    }
}
