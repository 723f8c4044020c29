package app.store;

import app.transport.Destination;
import app.transport.LoggedEvent;

/** An event read back from the store: its row id, its destination and the event. */
public final class StoredEvent {

    public final long id;
    public final Destination destination;
    public final LoggedEvent event;

    public StoredEvent (long id, Destination destination, LoggedEvent event) {
        this.id = id;
        this.destination = destination;
        this.event = event;
    }
}
