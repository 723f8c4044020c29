package app.session;

import com.facebook.B_2;

/**
 * Holds the session's shared encoder callback: {@link app.network.DialogCallbacks} writes each
 * {@link proto.ProtoMessage} through it.
 */
public final class SessionTracker {
    public static B_2 apiCallback = new B_2('\0', B_2.KIND_API);

    /**
     * The id of the current app-events session, as the Facebook SDK's activity lifecycle tracker
     * keeps it (null before the first activity has resumed).
     */
    public static java.util.UUID currentSessionId() {
        return com.facebook.appevents.internal.ActivityLifecycleTracker.getCurrentSessionGuid();
    }

    private SessionTracker() {
    }
}
