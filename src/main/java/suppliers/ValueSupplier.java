package suppliers;

/** Supplies one value on demand (the event store asks it for the app's namespace). */
public interface ValueSupplier {
    Object get ();
}
