package app.store;

/** A step that the event store runs on an open database or cursor and whose result it returns. */
public interface StoreFunction {
    Object apply (Object value);
}
