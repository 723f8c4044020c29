package app.scheduling;

import app.transport.Destination;
import eventstore.EventStore;

/** Stores events for a destination and has the work scheduler plan their upload. */
public final class EventScheduler {

    /** Plans an upload run for a destination. */
    public interface WorkScheduler {
        void schedule (Destination destination, int attemptNumber, boolean force);
    }

    public final EventStore eventStore;
    public final WorkScheduler workScheduler;

    public EventScheduler (EventStore eventStore, WorkScheduler workScheduler) {
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
    }
}
