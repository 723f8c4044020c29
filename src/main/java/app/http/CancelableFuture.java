package app.http;

import java.util.concurrent.CompletableFuture;

import retrofit2.Call;

/**
 * The future that a CompletableFuture call adapter hands out for a Retrofit call: cancelling the
 * future cancels the call. (Retrofit's own class of this kind is package-private.)
 */
public final class CancelableFuture extends CompletableFuture<Object> {
    public final Call<?> call;

    public CancelableFuture(Call<?> call) {
        this.call = call;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (mayInterruptIfRunning) {
            this.call.cancel();
        }
        return super.cancel(mayInterruptIfRunning);
    }
}
