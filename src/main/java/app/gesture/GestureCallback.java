package app.gesture;

import java.util.ArrayList;

/**
 * Told when a gesture lock pattern has been drawn while setting (or resetting) a lock:
 * the drawn cells and whether the pattern was accepted.
 */
public interface GestureCallback {
    void onGestureResult(ArrayList pattern, boolean accepted);
}
