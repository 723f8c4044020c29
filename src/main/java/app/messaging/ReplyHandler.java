package app.messaging;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Takes the replies that the session service sends to a lifecycle client (kind 1, the client of
 * InappManager kind 4), on the main thread. What 3 carries the new session id.
 */
public final class ReplyHandler extends Handler {
    public static final int SESSION_UPDATED = 3;

    public final int kind;
    public final Object owner;
    /** The session id of the latest update, null before the first. */
    public String sessionId;

    public ReplyHandler(int kind, Object owner) {
        super(Looper.getMainLooper());
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == SESSION_UPDATED) {
            sessionId = msg.getData().getString("SessionUpdateExtra");
            Log.d("SessionLifecycleClient", "Session update received: " + sessionId);
        } else {
            Log.w("SessionLifecycleClient", "Received unexpected event from the SessionLifecycleService: " + msg);
            super.handleMessage(msg);
        }
    }
}
