package app.award;

import java.util.List;

/**
 * Receives one log event: its android.util.Log priority, the message, up to three arguments and
 * two flags that pick among the channels of a level.
 */
public interface SignalListener {
    void sendEvent(int level, String message, List args, boolean primary, boolean secondary);
}
