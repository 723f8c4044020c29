package app.suspend;

/** One message of a data store's update queue: the value to hand to the consumer. */
public final class DataStoreValue {
    public final Object value;

    public DataStoreValue(Object value) {
        this.value = value;
    }
}
