package base;

/**
 * A queue of elements; the indexed queues of the app extend it with a pool and lookup by index.
 */
public interface ElementQueue {
}
