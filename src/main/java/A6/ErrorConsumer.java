package A6;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Error end of a subscription whose failure the screen does not show: the error is logged under
 * the tag SDK's name. The int only tells the subscriptions apart in the log.
 */
public final class ErrorConsumer implements Consumer<Throwable> {
    public final int kind;

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        Log.e("WelraVio", "subscription " + kind + " failed", throwable);
    }
}
