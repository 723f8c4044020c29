package app.fragment;

/**
 * Marks a callback that observes a hosted fragment.
 */
public interface FragmentObserver {
}
