package app.state;

/**
 * Told when a scrolling view's position changes.
 */
public interface StateListener {

    void onPositionChanged (int position);
}
