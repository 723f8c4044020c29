package app.lifecycle;

/**
 * Marks a callback that a fragment host hands to its fragments' result and lifecycle events.
 */
public interface FragmentListener {
}
