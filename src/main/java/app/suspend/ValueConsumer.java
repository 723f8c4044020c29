package app.suspend;

/** Handles the queued data store messages, one at a time in queue order. */
public interface ValueConsumer {
    void consume(DataStoreValue value);
}
