package app.wallet;

import android.util.Log;

import app.dispatch2.ResponseCallback;

/**
 * Response callback that a screen keeps for requests whose reply it does not show, chosen by
 * kind. Kind 3 takes the reply to the push token unbind that the settings screen sends while the
 * member logs out: the member has already left, so the reply is only logged when it fails.
 */
public final class ActivityHelper implements ResponseCallback {

    private static final String TAG = "ActivityHelper";

    public final int kind;

    public ActivityHelper (int kind) {
        this.kind = kind;
    }

    @Override
    public void onError (String code, String message, boolean connectionError) {
        Log.w(TAG, "Request of kind " + this.kind + " failed: " + code + " " + message);
    }

    @Override
    public void onSuccess (Object response) {
        // The logged-out screen has nothing left to update.
    }

    @Override
    public void onFinish (String requestName) {
        // No progress is shown for these requests.
    }
}
