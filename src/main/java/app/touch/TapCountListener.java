package app.touch;

/**
 * Told by TouchTracker, once a series of quick taps has settled, how many taps it held.
 */
public interface TapCountListener {
    void onCountChanged(int count);
}
