package appcore;

import android.util.Log;

import app.dispatch2.ResponseCallback;

/**
 * Callback of a report that the app sends in the background, where nobody waits for the reply:
 * a failure is only logged.
 */
public final class ReportCallback implements ResponseCallback {

    public final int kind;

    public ReportCallback (int kind) {
        this.kind = kind;
    }

    @Override
    public final void onError (String code, String message, boolean refused) {
        Log.w("ReportCallback", "Report " + this.kind + " failed: " + code + " " + message
                + (refused ? " (refused)" : ""));
    }

    @Override
    public final void onSuccess (Object response) {
        Log.d("ReportCallback", "Report " + this.kind + " sent");
    }

    @Override
    public final void onFinish (String requestName) {
    }
}
