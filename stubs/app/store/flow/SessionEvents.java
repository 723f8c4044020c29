/*
 * Builds a JSON encoder for SessionEvent that writes its six fields and leaves out null values.
 */
package app.store.flow;

import com.google.firebase.encoders.DataEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

/**
 * Stand-in for Firebase Sessions' SessionEvents: the JSON encoder of {@link SessionEvent}, built
 * with firebase-encoders-json.
 */
public final class SessionEvents {
    private SessionEvents() {
    }

    private static final ObjectEncoder<SessionEvent> EVENT_ENCODER = (event, context) -> {
        context.add("event_type", event.eventType);
        context.add("session_id", event.sessionId);
        context.add("first_session_id", event.firstSessionId);
        context.add("session_index", event.sessionIndex);
        context.add("event_timestamp_us", event.eventTimestampUs);
        context.add("app_id", event.appId);
    };

    public static final DataEncoder SESSION_EVENT_ENCODER = new JsonDataEncoderBuilder()
            .registerEncoder(SessionEvent.class, EVENT_ENCODER)
            .ignoreNullValues(true)
            .build();
}
