package app.workspec;

/**
 * Names one piece of background work.
 */
public final class WorkId {
    public final String id;

    public WorkId(String id) {
        this.id = id;
    }
}
