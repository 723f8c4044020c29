package app.guard;

/** A unit of work run while the event store is held exclusively; returns its result or null. */
public interface CacheListener {

    Object execute();
}
