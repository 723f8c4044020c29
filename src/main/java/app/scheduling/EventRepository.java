package app.scheduling;

import eventstore.EventStore;

/**
 * Uploads stored events: reads them from {@link #eventStore} and records the events it had to
 * drop (by log source and reason) in {@link #metricsStore}.
 */
public final class EventRepository {

    public final EventStore eventStore;
    public final EventStore metricsStore;

    public EventRepository(EventStore eventStore, EventStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
