package app.installstate;

/**
 * Told how the connection to the install referrer service ended: 0 connected, 1 service
 * unavailable, 2 feature not supported, other codes errors.
 */
public interface ReferrerStateListener {

    void onReferrerResult (int result);
}
