package scan;

/**
 * A running signal scan that can be cancelled.
 */
public interface Subscription {

    void cancel();
}
