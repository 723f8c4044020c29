package app.sync;

/** Work that runs while the event store's critical section is held; storeEvent returns its result. */
public interface GuardedWork {
    Object storeEvent ();
}
