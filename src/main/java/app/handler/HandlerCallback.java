package app.handler;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the messages of a main-thread handler: what 1 runs the Runnable carried in obj.
 */
public final class HandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public HandlerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1 && msg.obj instanceof Runnable) {
            ((Runnable) msg.obj).run();
            return true;
        }
        return false;
    }
}
