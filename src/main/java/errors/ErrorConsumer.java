package errors;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error handler of a subscription that has nothing to show for a failure: it only logs it. The
 * kind says which call failed.
 */
public final class ErrorConsumer implements Consumer {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        Log.w("WelraVio", "request " + this.kind + " failed", (Throwable) obj);
    }
}
