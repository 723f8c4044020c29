package app.fragment;

/**
 * A launch made for a fragment and waiting for its result: the fragment's who string and the
 * request code.
 */
public final class LaunchedFragmentRecord {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentRecord(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
